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

    /** The name of a JSON token code as JsonTokenReader.peek gives it (1 = BEGIN_ARRAY ... 10 = END_DOCUMENT). */
    public static String tokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /** A builder holding the five parts, in order. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** One step of a data class hash: adds the float's hash to the running hash, then multiplies. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }
}
