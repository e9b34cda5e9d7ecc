package unnamed;

/**
 * Finishes texts built in a StringBuilder.
 */
public abstract class StringBuilderUtils {
    /** Appends the value and the closing character, and returns the finished text. */
    public static String finish(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
