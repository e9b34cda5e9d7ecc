/*
 * Runnable wrapper whose kind sets its behavior. Kind 0 runs the task and logs any Exception
 * instead of throwing it, other kinds run it plainly, and kind 1 also takes its toString from the
 * task.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final int kind;

    public final Runnable task;

    public GuardedRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        switch (this.kind) {
            case 0:
                try {
                    runnable.run();
                } catch (Exception e) {
                    // Only Exception is caught; an Error still reaches the thread that runs the
                    // task.
                    LogHelper.log(e, "Executor", "Background execution failure.");
                }
                return;
            default:
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
