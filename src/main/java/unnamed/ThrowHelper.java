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
}
