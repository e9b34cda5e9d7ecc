/*
 * put and remove change the map and currentSize under one lock, then call entryRemoved outside it.
 * put then trims to maxSize. trimToSize drops one eldest entry per pass and takes the lock again
 * each time, so entryRemoved never runs while the lock is held.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps its entries in access order and removes the least recently used ones once their
 * total size passes maxSize. Each entry has size 1 unless a subclass measures it.
 */
public class LruCacheBase {
    public final Object lock = new Object();
    /**
     * The true flag orders entries by access, so a get moves its key to the end and the iterator's
     * first entry is the least recently used.
     */
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(0, 0.75f, true);
    public int maxSize;
    public int currentSize;

    public LruCacheBase(int maxSize) {
        this.maxSize = maxSize;
    }

    public final Object get(Object key) {
        // The lock is held even for reads, because a get on an access-ordered map reorders it.
        synchronized (this.lock) {
            return this.map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (this.lock) {
            // A replacement adds the new size first and then subtracts the old one, so only the
            // new entry stays counted.
            this.currentSize += sizeOf(key, value);
            previous = this.map.put(key, value);
            if (previous != null) {
                this.currentSize -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public final Object remove(Object key) {
        Object previous;
        synchronized (this.lock) {
            previous = this.map.remove(key);
            if (previous != null) {
                this.currentSize -= sizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, null);
        }
        return previous;
    }

    /** Removes the eldest entries until the total size is at most size; -1 empties the cache. */
    public final void trimToSize(int size) {
        while (true) {
            Object key;
            Object value;
            synchronized (this.lock) {
                // Example: maxSize 2 with a, b and c put in that order leaves currentSize 3, so a
                // goes and the loop stops at 2. With -1 and nonnegative sizes, only the empty
                // check ends the loop.
                if (this.currentSize <= size || this.map.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<Object, Object>> eldest = this.map.entrySet().iterator();
                Map.Entry<Object, Object> entry = eldest.next();
                key = entry.getKey();
                value = entry.getValue();
                eldest.remove();
                this.currentSize -= sizeOf(key, value);
            }
            entryRemoved(true, key, value, null);
        }
    }

    protected int sizeOf(Object key, Object value) {
        return 1;
    }

    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
    }
}
