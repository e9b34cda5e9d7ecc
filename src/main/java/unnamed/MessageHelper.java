package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows short messages as toasts, on the main thread whichever thread asks.
 */
public final class MessageHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MessageHelper() {
    }

    public static void show(Context context, String text) {
        Context appContext = context.getApplicationContext();
        mainHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }
}
