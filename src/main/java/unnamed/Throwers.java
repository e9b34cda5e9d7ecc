package unnamed;

/**
 * Holder of unrelated static helpers: throws.
 */
public final class Throwers {
    private Throwers() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Fails with the message followed by the value. */
    public static void illegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
