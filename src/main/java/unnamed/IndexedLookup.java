package unnamed;

/**
 * The item at an index.
 */
public interface IndexedLookup {
    IndexedItem get(int index);
}
