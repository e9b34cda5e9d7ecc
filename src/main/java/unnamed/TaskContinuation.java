package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Runs a job when the task before it completed, whatever its outcome (kind 11: a queued crash job).
 */
public final class TaskContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final Callable<Object> job;

    public TaskContinuation(int kind, Callable<Object> job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        return this.job.call();
    }
}
