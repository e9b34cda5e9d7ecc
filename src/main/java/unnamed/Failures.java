package unnamed;

/**
 * Throw helpers for failed preconditions.
 */
public final class Failures {

    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
