/*
 * Static helper that puts plain text on the system clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the clipboard.
 */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets an empty label and replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
