package unnamed;

import android.graphics.Color;

/**
 * Holder of static colour helpers.
 */
public final class ColorConverter {

    private ColorConverter() {
    }

    /** The packed colour (a color long) as an sRGB ARGB int. */
    public static int toArgb(long color) {
        return Color.toArgb(color);
    }
}
