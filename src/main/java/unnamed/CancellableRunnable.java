/*
 * Wraps a task for a TaskScheduler: run records the executing thread, reports any Throwable to
 * ErrorReporter before rethrowing it, and always calls cancel when the task ends. A cancel from
 * that same thread on an ExecutorScheduler shuts the executor down at most once; every other
 * cancel calls the owner's release.
 */
package unnamed;

public final class CancellableRunnable implements Cancelable, Runnable {
    public final Runnable delegate;
    public Thread runningThread;
    public final TaskScheduler owner;

    public CancellableRunnable(Runnable task, TaskScheduler scheduler) {
        this.delegate = task;
        this.owner = scheduler;
    }

    @Override // unnamed.Cancelable
    public final void cancel() {
        if (this.runningThread == Thread.currentThread()) {
            TaskScheduler scheduler = this.owner;
            if (scheduler instanceof ExecutorScheduler) {
                ExecutorScheduler executorScheduler = (ExecutorScheduler) scheduler;
                if (!executorScheduler.shutdown) {
                    executorScheduler.shutdown = true;
                    executorScheduler.executor.shutdown();
                    return;
                }
                return;
            }
        }
        this.owner.release();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runningThread = Thread.currentThread();
        try {
            this.delegate.run();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            throw e;
        } finally {
            cancel();
            // Cleared after cancel, so a later cancel from this thread is no longer treated as
            // coming from the running task.
            this.runningThread = null;
        }
    }
}
