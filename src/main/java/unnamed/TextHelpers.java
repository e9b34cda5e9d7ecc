package unnamed;

/**
 * Holder of unrelated static helpers: text.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
