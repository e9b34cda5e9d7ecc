package unnamed;

/**
 * Runs scheduled tasks; release lets go of it once it is no longer needed.
 */
public abstract class TaskScheduler {

    public abstract void release();

    /** Runs the task on this scheduler's thread or threads. */
    public abstract void schedule(Runnable task);
}
