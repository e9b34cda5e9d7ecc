package unnamed;

/**
 * Told the outcome of a task: its value, or the error it failed with.
 */
public interface SuccessCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
