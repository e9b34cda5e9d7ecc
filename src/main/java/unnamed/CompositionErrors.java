package unnamed;

/**
 * Holder of unrelated static helpers: composition failures.
 */
public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
