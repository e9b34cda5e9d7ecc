/*
 * Retry policy over a CoroutineJob whose isRetryable answers false for every throwable.
 */
package unnamed;

public final class NeverRetryPolicy extends JobRetryPolicy {
    @Override
    public final boolean isRetryable(Throwable th) {
        return false;
    }

    public NeverRetryPolicy(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }
}
