package unnamed;

/**
 * Throw helper for a required value that is null.
 */
public final class NullErrors {
    private NullErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
