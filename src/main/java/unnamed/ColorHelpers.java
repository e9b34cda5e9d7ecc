package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colour values as Compose packs them.
 */
public final class ColorHelpers {
    private ColorHelpers() {
    }

    /** The colour of an ARGB value such as 0xFF222222. */
    public static long colorOf(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorOfInt(int argb) {
        return ColorKt.Color(argb);
    }
}
