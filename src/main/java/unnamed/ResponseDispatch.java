package unnamed;

/**
 * Hands a response to a callback, on the thread that runs it.
 */
public final class ResponseDispatch implements Runnable {
    public final ResourceHelper helper;
    public final HttpCallback callback;
    public final HttpResponse response;
    public final int kind;

    public ResponseDispatch(ResourceHelper helper, HttpCallback callback, HttpResponse response, int kind) {
        this.helper = helper;
        this.callback = callback;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onResponse((ExecutorCall) helper.getP2(), response);
    }
}
