package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the tools home.
 */
public final class BatteryInfo {
    private static ImageVector battery;

    /** Placeholder icon of the battery tile: a solid upright bar. */
    public static ImageVector getBattery() {
        if (battery == null) {
            battery = PlaceholderIcons.build("Placeholder.Battery", "M8,3h8v19h-8z");
        }
        return battery;
    }

    private BatteryInfo() {
    }
}
