package unnamed;

/**
 * A cache of formats, made on first use.
 */
public final class FormatCache {
}
