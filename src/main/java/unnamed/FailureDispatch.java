package unnamed;

/**
 * Hands a call's failure to a callback, on the thread that runs it.
 */
public final class FailureDispatch implements Runnable {
    public final ResourceHelper helper;
    public final HttpCallback callback;
    public final Throwable throwable;

    public FailureDispatch(ResourceHelper helper, HttpCallback callback, Throwable throwable) {
        this.helper = helper;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        callback.onFailure(throwable);
    }
}
