package unnamed;

import android.graphics.Bitmap;

/**
 * A change the image loader applies to a loaded bitmap; key names it in the cache.
 */
public interface ImageTransformation {
    String key();

    Bitmap transform(Bitmap bitmap);
}
