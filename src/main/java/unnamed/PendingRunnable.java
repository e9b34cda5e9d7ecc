package unnamed;

/**
 * An action posted to run later.
 */
public final class PendingRunnable implements Runnable {
    public final Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        this.action.run();
    }
}
