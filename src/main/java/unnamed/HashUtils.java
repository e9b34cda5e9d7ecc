package unnamed;

/**
 * Static helpers for hash codes and messages.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The message followed by the version number. */
    public static String formatVersionMessage(int version, String message) {
        return message + version;
    }

    /** One step of a data class hash: adds the string's hash, then multiplies. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * One step of a data-class hash: adds the value's hash to the running hash, then multiplies.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a hash: adds the string's hash, then multiplies. */
    public static int mixHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The message followed by the number. */
    public static String appendNumber(int number, String message) {
        return message + number;
    }

    /** The message followed by the index. */
    public static String indexMessage(int index, String message) {
        return message + index;
    }
}
