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
}
