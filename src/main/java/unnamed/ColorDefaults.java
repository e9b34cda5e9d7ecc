package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The default tint of built-in icons: black, which the icon's own tint then replaces.
 */
public final class ColorDefaults {
    public static final long defaultTint = ColorKt.Color(0xFF000000L);

    private ColorDefaults() {
    }
}
