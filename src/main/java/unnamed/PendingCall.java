package unnamed;

/**
 * An HTTP call not made yet: it is made once, now (execute) or in the background (enqueue).
 */
public interface PendingCall {
    HttpResponse execute() throws java.io.IOException;

    void enqueue(HttpCallback callback);
}
