package unnamed;

public final class NeverRetryPolicy extends h42 {
    @Override
    public final boolean isRetryable(Throwable th) {
        return false;
    }

    public NeverRetryPolicy(CoroutineJob coroutineJob) {
        super(coroutineJob);
    }
}
