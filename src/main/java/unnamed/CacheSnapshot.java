package unnamed;

/**
 * What a disk cache gives for an entry at one moment: the entry, read while this snapshot is open.
 */
public class CacheSnapshot {
    public final DiskCache cache;
    public final CacheEntry entry;

    public CacheSnapshot(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
