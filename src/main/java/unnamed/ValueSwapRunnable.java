/*
 * Runs one of two steps on a PendingHolder: mode 0 copies the pending value to current, and any
 * other mode clears pending without touching current.
 */
package unnamed;

public final class ValueSwapRunnable implements Runnable {
    public final int mode;
    public final PendingHolder target;

    public ValueSwapRunnable(PendingHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PendingHolder target = this.target;
        switch (mode) {
            case 0:
                target.current = target.pending;
                return;
            default:
                target.pending = null;
                return;
        }
    }
}
