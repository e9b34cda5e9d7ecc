/*
 * Static helpers for bitmap configs and drawable resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Bitmap and drawable helpers.
 */
public final class GraphicsSupport {
    private GraphicsSupport() {
    }

    public static boolean isHardwareConfig(Bitmap.Config config) {
        // HARDWARE exists only from API 26, so the version check comes first and older devices
        // always get false.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static Drawable loadDrawable(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
