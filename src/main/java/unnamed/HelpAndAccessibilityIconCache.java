package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Base of the emoji metadata loader callbacks, and a holder of unrelated static helpers.
 */
public abstract class HelpAndAccessibilityIconCache {
    /** The arrangement every column shares: children stacked from the top. */
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();

    /** The unknown-sources icon, built on first use. */
    public static ImageVector helpOutline;

    private static ImageVector accessibility;

    /** Placeholder icon of the accessibility tile: a solid ring. */
    public static ImageVector getAccessibility() {
        if (accessibility == null) {
            accessibility = PlaceholderIcons.build("Placeholder.Accessibility", "M12,3a9,9 0,1 0,0.01 0zM12,7a5,5 0,1 1,-0.01 0z");
        }
        return accessibility;
    }
}
