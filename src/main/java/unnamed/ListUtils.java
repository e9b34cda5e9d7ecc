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

    /** Lets go of what a screen held: a dialog is dismissed, anything closeable closed; null does nothing. */
    public static void release(Object resource) {
        if (resource instanceof android.content.DialogInterface) {
            ((android.content.DialogInterface) resource).dismiss();
        } else if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception e) {
                Logger.INSTANCE.error(e);
            }
        }
    }
}
