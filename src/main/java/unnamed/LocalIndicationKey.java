package unnamed;

/** The composition local that supplies the indication clickable nodes show. */
public final class LocalIndicationKey {
	public static final LocalKey KEY = new LocalKey();

	private LocalIndicationKey() {
	}
}
