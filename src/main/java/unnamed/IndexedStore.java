package unnamed;

/**
 * A fixed number of slots, read and written by index.
 */
public final class IndexedStore {
    public final Object[] slots;

    public IndexedStore(int size) {
        this.slots = new Object[size];
    }
}
