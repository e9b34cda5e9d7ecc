package unnamed;

import coil.memory.MemoryCache;

/**
 * The strong part of a bitmap memory cache: entries are measured in bytes, and one that is evicted
 * or replaced moves to the owner's weak cache.
 */
public final class StrongBitmapCache extends LruCacheBase {
    public final TypedHolder3 owner;

    public StrongBitmapCache(int maxSize, TypedHolder3 owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((CacheEntry) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        CacheEntry entry = (CacheEntry) oldValue;
        ((WeakBitmapCache) this.owner.primary).store((MemoryCache.Key) key, entry.bitmap, entry.extras, entry.size);
    }
}
