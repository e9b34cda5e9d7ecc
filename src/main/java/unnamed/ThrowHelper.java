package unnamed;

/**
 * Throw helpers of several libraries: each throws the exception its name gives.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeWithThrowable(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void throwIllegalStateWithObject(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
