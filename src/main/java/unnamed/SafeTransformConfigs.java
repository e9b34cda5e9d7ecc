package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap configs that transformations keep as they are.
 */
public final class SafeTransformConfigs {
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private SafeTransformConfigs() {
    }
}
