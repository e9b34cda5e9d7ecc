package unnamed;

/**
 * String building helpers of several libraries, kept together under the name their callers use.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the class's canonical name and returns the text built. */
    public static String appendClassName(Class clazz, StringBuilder builder) {
        builder.append(clazz.getCanonicalName());
        return builder.toString();
    }
}
