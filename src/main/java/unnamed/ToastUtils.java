/*
 * Shows a short toast with the given text through static calls only; the class holds no state.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
