package unnamed;

/** Reads an outcome that may be a failure (FailedOutcome). */
public final class OutcomeHelpers {
    private OutcomeHelpers() {
    }

    /** The failure's exception, or null for a value (exceptionOrNull). */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailedOutcome ? ((FailedOutcome) outcome).exception : null;
    }
}
