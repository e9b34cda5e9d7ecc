package unnamed;

/**
 * Supplies a value; read gives the same value as get.
 */
public interface ValueSource {
    Object get();

    default Object read() {
        return get();
    }
}
