package unnamed;

import android.content.res.Resources;

import androidx.core.content.pm.ShortcutInfoCompatSaver;

import java.util.List;

/**
 * Holder of unrelated static helpers: the shortcut saver and listeners, made once per process.
 */
public final class ListUtils {
    public static ShortcutInfoCompatSaver shortcutSaver;
    public static List shortcutListeners;
    /** Stands in for null in atomically swapped state. */
    public static final Marker2 NULL_MARKER = new Marker2("NULL");

    private ListUtils() {
    }

    /** Whether the layout node is the root of a lookahead pass. */
    public static boolean isLookaheadRoot(UiLayoutNode node) {
        return node.isLookaheadRoot;
    }

    /** Density-independent pixels in pixels of this screen, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int toPx(Integer dp) {
        return dpToPx(dp);
    }

    /** Pixels for the given density-independent pixels. */
    public static int dp(int value) {
        return ViewUtils.dp(value);
    }

    public static void setRadius(com.google.android.material.card.MaterialCardView card, float radius) {
        card.setRadius(radius);
    }
}
