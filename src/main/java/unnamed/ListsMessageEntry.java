package unnamed;

/** The message type of a {@link ListsMessage}'s entries. */
public final class ListsMessageEntry {
}
