package unnamed;

/**
 * A disk cache whose entries are read back as snapshots by key.
 */
public interface DiskCache {
    CacheSnapshot get(String key);
}
