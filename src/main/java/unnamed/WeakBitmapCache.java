package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/**
 * Keeps bitmaps by weak reference, for those the strong cache can't hold.
 */
public interface WeakBitmapCache {
    void store(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);
}
