package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class hash: adds the float's hash to the running hash, then multiplies. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }
}
