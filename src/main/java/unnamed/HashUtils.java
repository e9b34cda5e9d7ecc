package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class HashUtils {
    /**
     * One step of a data-class hash: adds the value's hash to the running hash, then multiplies.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
