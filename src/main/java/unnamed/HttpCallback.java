package unnamed;

/**
 * Told how a pending HTTP call ended: its response, or the failure.
 */
public interface HttpCallback {
    void onResponse(PendingCall call, HttpResponse response);

    void onFailure(Throwable throwable);
}
