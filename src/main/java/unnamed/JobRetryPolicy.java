package unnamed;

/**
 * A job under an optional parent (kotlinx.coroutines' JobImpl); isRetryable answers whether a
 * failed child's cause is taken on by this job.
 */
public class JobRetryPolicy {
    public final CoroutineJob parent;

    public JobRetryPolicy(CoroutineJob parent) {
        this.parent = parent;
    }

    public boolean isRetryable(Throwable cause) {
        return true;
    }
}
