package unnamed;

/**
 * Holder of unrelated static helpers: error throwers.
 */
public abstract class ErrorUtils {
    public static void throwRuntimeWithThrowable(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** An argument of a kind the caller does not handle. */
    public static void unsupported(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
