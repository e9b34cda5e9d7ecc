package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by the class's canonical name. */
    public static String buildMessage(Class<?> clazz, StringBuilder message) {
        return message.append(clazz.getCanonicalName()).toString();
    }

    /** One step of a data class hash: adds the float's hash to the running hash, then multiplies. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }
}
