package unnamed;

/**
 * A loader for background work, made on first use.
 */
public final class BackgroundLoader {
}
