package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the tools home.
 */
public final class Nfc {
    private static ImageVector nfc;

    /** Placeholder icon of the NFC tile: a solid square. */
    public static ImageVector getNfc() {
        if (nfc == null) {
            nfc = PlaceholderIcons.build("Placeholder.Nfc", "M5,5h14v14h-14z");
        }
        return nfc;
    }

    private Nfc() {
    }
}
