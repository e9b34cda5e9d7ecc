/*
 * Throws IllegalStateException or IllegalArgumentException with the caller's message; neither
 * method returns normally, and the class cannot be instantiated.
 */
package unnamed;

/**
 * Throw helpers.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
