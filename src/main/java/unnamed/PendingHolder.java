package unnamed;

/**
 * A current value and a pending one that ValueSwapRunnable publishes or clears.
 */
public final class PendingHolder {
    public Object current;
    public Object pending;
}
