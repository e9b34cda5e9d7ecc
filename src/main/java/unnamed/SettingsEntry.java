package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A tile of the tools home: its label and its icon, given as an image or as a drawable resource.
 */
public final class SettingsEntry {
    public final int labelRes;
    public final ImageVector icon;
    public final Integer iconRes;

    /** mask is the default-argument mask (2: no image, 4: no resource). */
    public SettingsEntry(int labelRes, ImageVector icon, Integer iconRes, int mask) {
        this.labelRes = labelRes;
        this.icon = (mask & 2) != 0 ? null : icon;
        this.iconRes = (mask & 4) != 0 ? null : iconRes;
    }
}
