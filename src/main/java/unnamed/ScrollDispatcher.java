package unnamed;

/**
 * Scrolls by an offset (packed: x in the high 32 bits, y in the low), from a source.
 */
public interface ScrollDispatcher {
    void dispatch(int source, long offset);
}
