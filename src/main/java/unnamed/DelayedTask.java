/*
 * Event-loop delayed task that runs a wrapped Runnable when its time comes.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedTask extends EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public DelayedTask(long time, Runnable task) {
        super(time);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Appends the wrapped task's text to the base description.
        return super.toString() + this.task;
    }
}
