package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap configs images are decoded and transformed in.
 */
public final class BitmapConfigs {
    public static final Bitmap.Config[] CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private BitmapConfigs() {
    }
}
