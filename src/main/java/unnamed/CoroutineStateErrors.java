package unnamed;

/** Throw helper of the suspend lambdas' state machines. */
public final class CoroutineStateErrors {
	private CoroutineStateErrors() {
	}

	public static void illegalState(String message) {
		throw new IllegalStateException(message);
	}
}
