package unnamed;

/**
 * Told when a task has completed.
 */
public interface CompletionListener {
    void onComplete();
}
