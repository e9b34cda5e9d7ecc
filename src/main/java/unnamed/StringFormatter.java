package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class StringFormatter {
    /**
     * One step of a data-class hash: adds the flag's hash to the running hash, then multiplies.
     */
    public static int combine(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
