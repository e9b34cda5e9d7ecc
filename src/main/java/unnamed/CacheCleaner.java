package unnamed;

/**
 * The settings screen as the cache chain's consumers reach it: they write the cache size into its
 * tv_clean.
 */
public final class CacheCleaner extends ActivityRef {
    public CacheCleaner(Object activity) {
        super(activity);
    }
}
