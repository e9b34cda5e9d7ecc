package unnamed;

/**
 * Throw helpers for broken preconditions.
 */
public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
