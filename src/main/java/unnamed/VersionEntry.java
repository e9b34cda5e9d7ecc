package unnamed;

/**
 * A named piece of the app's information, as a user agent part.
 */
public final class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The value with the characters a user agent part can't hold replaced by "_". */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
