package unnamed;

/** The message type of a {@link ListsMessage}'s items. */
public final class ListsMessageItem {
}
