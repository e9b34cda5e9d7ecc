package unnamed;

import android.view.Window;

/**
 * Edge-to-edge window settings of API 29 and above.
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    /** The system no longer dims or scrims the transparent bars for contrast. */
    public static void disableContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
