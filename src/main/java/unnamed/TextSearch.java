package unnamed;

import kotlin.text.StringsKt;

/**
 * Holder of unrelated static helpers: searching text.
 */
public final class TextSearch {
    private TextSearch() {
    }

    /**
     * The index of the first occurrence of other at or after start, or -1. mask has the bits of
     * the arguments left at their defaults: 2 for start (0), 4 for ignoreCase (false).
     */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            start = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }

    /**
     * The index of the last occurrence of other in text, or -1. mask has the bits of the arguments
     * left at their defaults (start at the end, case counts); only those defaults are given here.
     */
    public static int lastIndexOf(int mask, String text, String other) {
        return text.lastIndexOf(other);
    }

    /** Whether the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
