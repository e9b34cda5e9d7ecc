package unnamed;

/**
 * Told how a call ended: with a response or with an error.
 */
public interface ResponseCallback {
    void completeWith(CloneableTask task, CallResponse response);

    void completeWithError(Throwable throwable);
}
