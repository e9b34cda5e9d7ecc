package unnamed;

/**
 * An item kept in a keyed list store.
 */
public final class StoredListItem {
}
