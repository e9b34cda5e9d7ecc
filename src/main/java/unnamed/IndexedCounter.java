package unnamed;

/**
 * A counter starting at the given value.
 */
public final class IndexedCounter {
    public int count;

    public IndexedCounter(int start) {
        this.count = start;
    }
}
