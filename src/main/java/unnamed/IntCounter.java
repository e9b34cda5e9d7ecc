package unnamed;

/**
 * A mutable int passed into an operation that counts something.
 */
public final class IntCounter {
    public int count;
}
