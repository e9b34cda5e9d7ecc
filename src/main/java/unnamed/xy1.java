package unnamed;

/** The composition local that supplies the indication clickable nodes show. */
public final class xy1 {
	public static final LocalKey a = new LocalKey();

	private xy1() {
	}
}
