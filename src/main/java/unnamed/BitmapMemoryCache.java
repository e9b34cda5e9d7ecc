package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/**
 * An in-memory cache of bitmaps by key, trimmed when the system runs low on memory.
 */
public interface BitmapMemoryCache {
    void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras);

    MemoryCache.Value fetchBitmap(MemoryCache.Key key);

    void trimMemory(int level);
}
