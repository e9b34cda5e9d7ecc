package unnamed;

/** Reads an outcome that may be a failure (zs3). */
public final class OutcomeHelpers {
    private OutcomeHelpers() {
    }

    /** The failure's exception, or null for a value (exceptionOrNull). */
    public static Throwable a(Object outcome) {
        return outcome instanceof zs3 ? ((zs3) outcome).exception : null;
    }
}
