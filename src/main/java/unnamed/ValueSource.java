package unnamed;

/**
 * Supplies a value; read gives the same value as get. A source may be copied with clone.
 */
public interface ValueSource extends Cloneable {
    Object get();

    default Object read() {
        return get();
    }
}
