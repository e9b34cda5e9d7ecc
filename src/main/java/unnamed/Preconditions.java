package unnamed;

/**
 * Throw helpers for broken preconditions.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
