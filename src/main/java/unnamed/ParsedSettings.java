package unnamed;

/**
 * Settings read from a settings response, and the time they expire at.
 */
public final class ParsedSettings {
    public final long expiresAtMillis;

    public ParsedSettings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
