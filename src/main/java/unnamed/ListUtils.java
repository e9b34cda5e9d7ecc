package unnamed;

import androidx.core.content.pm.ShortcutInfoCompatSaver;

import java.util.List;

/**
 * Holder of unrelated static helpers: the shortcut saver and listeners, made once per process.
 */
public final class ListUtils {
    public static ShortcutInfoCompatSaver shortcutSaver;
    public static List shortcutListeners;

    private ListUtils() {
    }

    /** Density-independent pixels to pixels on this device. */
    public static int dpToPx(int dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }
}
