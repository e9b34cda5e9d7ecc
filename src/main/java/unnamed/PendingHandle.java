package unnamed;

/**
 * Marks a completion not given yet.
 */
public final class PendingHandle {
}
