package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the tools home.
 */
public final class LocaleUtils {
    private static ImageVector local;

    /** Placeholder icon of the language tile: a solid triangle. */
    public static ImageVector getLocal() {
        if (local == null) {
            local = PlaceholderIcons.build("Placeholder.Local", "M12,3l9,17h-18z");
        }
        return local;
    }

    private static ImageVector display;

    /** Placeholder icon of the display tile: a solid screen shape. */
    public static ImageVector getDisplay() {
        if (display == null) {
            display = PlaceholderIcons.build("Placeholder.Display", "M4,3h16v13h-16z");
        }
        return display;
    }

    private LocaleUtils() {
    }
}
