package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class IconCache6 {
    public static ImageVector editNotifications;

    private IconCache6() {
    }
}
