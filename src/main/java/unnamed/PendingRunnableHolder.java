package unnamed;

/**
 * Holds an action that waits to run once; null when none waits.
 */
public final class PendingRunnableHolder {
    public Runnable pending;
}
