package unnamed;

/** The builder of {@link ListsMessage}. */
public final class ei5 {
	public final ListsMessage a;

	public ei5(ListsMessage defaultInstance) {
		this.a = defaultInstance;
	}
}
