package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class IconCache6 {
    public static ImageVector editNotifications;

    private IconCache6() {
    }

    /** The packed colour of an ARGB int. */
    public static long toColorValue(int argb) {
        return ColorKt.Color(argb);
    }
}
