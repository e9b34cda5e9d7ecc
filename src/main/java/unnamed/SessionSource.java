package unnamed;

/** Where a new session came from. */
public enum SessionSource {
    /** Started after the settings could not be updated. */
    FALLBACK
}
