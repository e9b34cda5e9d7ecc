package unnamed;

/**
 * Takes a result.
 */
public interface ResultSink {
    void accept(Object result);
}
