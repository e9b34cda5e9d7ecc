package unnamed;

/**
 * Holder of unrelated static helpers: strings.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missing : text.substring(index + 1);
    }
}
