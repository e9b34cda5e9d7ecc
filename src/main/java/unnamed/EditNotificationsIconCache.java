package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class EditNotificationsIconCache {
    public static ImageVector editNotifications;

    private EditNotificationsIconCache() {
    }

    /** The packed colour of an ARGB int. */
    public static long toColorValue(int argb) {
        return ColorKt.Color(argb);
    }
}
