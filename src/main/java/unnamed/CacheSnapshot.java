package unnamed;

/**
 * What a disk cache gives for an entry at one moment.
 */
public interface CacheSnapshot {
}
