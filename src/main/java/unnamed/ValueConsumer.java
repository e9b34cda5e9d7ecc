package unnamed;

/**
 * Takes one value (what a ResultObserver hands on).
 */
public interface ValueConsumer {
    void accept(Object value);
}
