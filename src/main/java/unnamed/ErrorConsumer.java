package unnamed;

/**
 * Receives an error that no other handler took.
 */
public interface ErrorConsumer {
    void accept(Object error);
}
