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

    /**
     * Appends the value and the closing character, and returns the finished text.
     */
    public static String appendWithSuffix(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String format(StringBuilder builder, float value, char suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, float value, char suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /**
     * The values of an enum of count constants kept as ints: its ordinals plus one, in order (0
     * stands for null).
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position of a JSON token code (1 = BEGIN_ARRAY ...) in token order, from 0. */
    public static int tokenKind(int token) {
        return token - 1;
    }

    /** Appends the four parts, in order. */
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the value and the suffix, and returns the finished text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
