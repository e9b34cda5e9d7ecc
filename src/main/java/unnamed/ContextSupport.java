/*
 * Checks a runtime permission and loads a color state list through the AndroidX compat helpers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Context helpers.
 */
public final class ContextSupport {
    private ContextSupport() {
    }

    public static boolean hasPermission(Context context, String permission) {
        // True only when the check reports PERMISSION_GRANTED; any other result gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static ColorStateList loadColorStateList(Context context, int resourceId) {
        // Goes through AppCompatResources rather than the context's own resources.
        return AppCompatResources.getColorStateList(context, resourceId);
    }
}
