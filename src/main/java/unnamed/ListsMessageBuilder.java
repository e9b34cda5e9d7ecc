package unnamed;

/** The builder of {@link ListsMessage}. */
public final class ListsMessageBuilder {
	public final ListsMessage a;

	public ListsMessageBuilder(ListsMessage defaultInstance) {
		this.a = defaultInstance;
	}
}
