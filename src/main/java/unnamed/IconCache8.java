package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class IconCache8 {
    public static ImageVector vpnKey;

    private IconCache8() {
    }
}
