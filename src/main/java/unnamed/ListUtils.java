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

    /** Whether the layout node is the root of a lookahead pass. */
    public static boolean isLookaheadRoot(UiLayoutNode node) {
        return node.isLookaheadRoot;
    }
}
