/*
 * Throws an IllegalArgumentException with the caller's message; illegalArgument never returns
 * normally.
 */
package unnamed;

/**
 * Throw helpers.
 */
public final class ErrorThrowers {
    private ErrorThrowers() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
