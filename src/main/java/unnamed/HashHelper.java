package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class HashHelper {
    /**
     * One step of a data-class hash: adds the long's hash to the running hash, then multiplies.
     */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds the string's hash to the running hash, then multiplies. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
