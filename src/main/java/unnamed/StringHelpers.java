package unnamed;

/**
 * String building helpers of several libraries, kept together under the name their callers use.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the two texts and returns the text built. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the class's canonical name and returns the text built. */
    public static String appendClassName(Class clazz, StringBuilder builder) {
        builder.append(clazz.getCanonicalName());
        return builder.toString();
    }
}
