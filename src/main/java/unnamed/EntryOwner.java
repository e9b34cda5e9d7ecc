package unnamed;

/**
 * The owner an EntryBase is built from.
 */
public interface EntryOwner {
}
