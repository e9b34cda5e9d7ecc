package unnamed;

import kotlin.text.StringsKt;

/**
 * Text search helpers.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** Index of the first occurrence of string in text from startIndex, or -1; mask is the default-argument mask. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
