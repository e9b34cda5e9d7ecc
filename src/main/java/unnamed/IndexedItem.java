package unnamed;

/**
 * An item an IndexedLookup hands out.
 */
public interface IndexedItem {
}
