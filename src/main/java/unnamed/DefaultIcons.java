/*
 * Supplies the filled Material Settings icon for entries that have no icon of their own.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons used when an entry has none.
 */
public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static ImageVector fallback() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
