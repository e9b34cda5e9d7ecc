package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class WifiIconCache {
    public static ImageVector wifi;

    private WifiIconCache() {
    }
}
