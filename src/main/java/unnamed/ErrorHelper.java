/*
 * Throws a plain RuntimeException with the given message; fail never returns normally.
 */
package unnamed;

/**
 * Throw helpers for misuse.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
