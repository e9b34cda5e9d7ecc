package unnamed;

/**
 * A cache of readers, made on first use.
 */
public final class ReaderCache {
}
