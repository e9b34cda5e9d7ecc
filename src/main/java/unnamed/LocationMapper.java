package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the tools home.
 */
public final class LocationMapper {
    private static ImageVector location;

    /** Placeholder icon of the location tile: a solid diamond. */
    public static ImageVector getLocation() {
        if (location == null) {
            location = PlaceholderIcons.build("Placeholder.Location", "M12,2l7,10l-7,10l-7,-10z");
        }
        return location;
    }

    private static ImageVector inputMethod;

    /** Placeholder icon of the input method tile: a solid wide bar. */
    public static ImageVector getInputMethod() {
        if (inputMethod == null) {
            inputMethod = PlaceholderIcons.build("Placeholder.InputMethod", "M2,7h20v10h-20z");
        }
        return inputMethod;
    }

    private LocationMapper() {
    }
}
