package unnamed;

/**
 * Throw helpers for failed argument checks.
 */
public abstract class ArgumentChecks {
    /** Throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
