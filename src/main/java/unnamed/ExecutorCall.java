package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * A pending call whose callbacks run on an executor (the main thread's, for screens).
 */
public final class ExecutorCall implements PendingCall {
    public final Executor callbackExecutor;
    public final PendingCall delegate;

    public ExecutorCall(Executor callbackExecutor, PendingCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public HttpResponse execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(HttpCallback callback) {
        // The delegate's outcome reaches the callback through ResourceHelper's onResponse and
        // onFailure, which hand it to callbackExecutor.
        delegate.enqueue(new ResourceHelper(3, callback, this));
    }
}
