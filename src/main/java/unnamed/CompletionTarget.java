package unnamed;

/**
 * Takes the value something completed with.
 */
public interface CompletionTarget {
    void complete(Object value);
}
