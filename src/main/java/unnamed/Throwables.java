package unnamed;

/**
 * Holder of unrelated static helpers: throwables.
 */
public final class Throwables {
    private Throwables() {
    }

    /** Attaches other to error as suppressed, unless it is error itself. */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }
}
