package unnamed;

/**
 * Told that a call completed, with its result.
 */
public interface CompletionCallback {
    void onComplete(Object result);
}
