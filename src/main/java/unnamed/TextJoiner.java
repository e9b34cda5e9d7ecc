package unnamed;

/**
 * Builds text from parts.
 */
public abstract class TextJoiner {
    /** Appends the three parts in order and returns the whole text. */
    public static String build(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
