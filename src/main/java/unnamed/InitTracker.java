package unnamed;

/**
 * Marks that a precomposed slot handle was made; it holds nothing.
 */
public final class InitTracker {
}
