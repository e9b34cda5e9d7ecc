package unnamed;

import kotlinx.coroutines.Job;

/**
 * A handler a job runs when it completes or starts cancelling (kotlinx.coroutines' JobNode); job
 * is the job it was installed on, and isImmediate tells whether it runs on cancelling.
 */
public abstract class HandlerNode {
    public Job job;

    public abstract boolean isImmediate();

    public abstract void invoke(Throwable cause);
}
