package unnamed;

/**
 * Throw helpers: each builds the message its callers pass in pieces and throws.
 */
public final class BindingErrors {
	private BindingErrors() {
	}

	/** A view a binding requires is missing from the inflated layout. */
	public static void reportMissing(String message) {
		throw new NullPointerException(message);
	}

	public static void fail(String message) {
		throw new IllegalStateException(message);
	}

	public static void reportNull(String message) {
		throw new NullPointerException(message);
	}

	/** A branch the generated code never takes. */
	public static void unreachable() {
		throw new UnsupportedOperationException();
	}

	public static RuntimeException rethrow(Throwable throwable) {
		throw new RuntimeException(throwable);
	}

	public static void failWith(Class<?> clazz, String message) {
		throw new IllegalArgumentException(clazz.getName() + message);
	}

	public static void failUnexpected(Object event, String message) {
		throw new IllegalStateException(message + event);
	}

	public static void failDuplicateInitializer(int unused, String name, String message) {
		throw new IllegalArgumentException(message + name);
	}
}
