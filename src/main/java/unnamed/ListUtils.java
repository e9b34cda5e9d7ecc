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

    /** Pixels for the given density-independent pixels. */
    public static int dp(int value) {
        return ViewUtils.dp(value);
    }

    public static void setRadius(com.google.android.material.card.MaterialCardView card, float radius) {
        card.setRadius(radius);
    }
}
