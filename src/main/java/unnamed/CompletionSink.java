package unnamed;

/**
 * Receives the result of work when it completes.
 */
public interface CompletionSink {
}
