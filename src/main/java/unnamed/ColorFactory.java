package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Builds packed colours.
 */
public abstract class ColorFactory {
    /** The packed colour of an ARGB value (0xAARRGGBB in the low 32 bits). */
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
