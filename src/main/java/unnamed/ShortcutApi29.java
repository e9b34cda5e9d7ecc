/*
 * Marks a shortcut long-lived through ShortcutInfo.Builder.setLongLived, which needs API 29 or
 * later.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

/**
 * The shortcut builder's API 29 part.
 */
public final class ShortcutApi29 {
    private ShortcutApi29() {
    }

    public static void markLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(true);
    }
}
