package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Built-in icons, each built on first use.
 */
public final class VpnKeyIconCache {
    public static ImageVector vpnKey;

    private VpnKeyIconCache() {
    }
}
