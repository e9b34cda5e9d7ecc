package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads font resources.
 */
public final class FontResources {
    private FontResources() {
    }

    /** The font of the resource (synchronously here), or null. */
    public static Typeface loadFont(Context context, int resourceId, TypedValue value, int style,
                                    FontLoadCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resourceId);
    }
}
