package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
/**
 * Holder of unrelated static helpers.
 */
public abstract class DbExecutor {
    /** The value limited to the range from min to max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Makes a new instance of the class this factory is for. */
    public abstract Object call();

    /** Same as call: the factory's instance, as the JSON adapters ask for it. */
    public Object newInstance() {
        return call();
    }

    /** The notifications icon, built on first use. */
    public static ImageVector notificationsActive;

    /** Whether rows of this item type are components (1 services, 2 activities, 3 receivers, 4 providers). */
    public static boolean isComponentType(int itemType) {
        return itemType >= 1 && itemType <= 4;
    }
}
