package unnamed;

/** Throw helper of the suspend lambdas' state machines. */
public final class fw1 {
	private fw1() {
	}

	public static void p(String message) {
		throw new IllegalStateException(message);
	}
}
