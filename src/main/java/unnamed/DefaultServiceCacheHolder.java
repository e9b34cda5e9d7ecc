/*
 * Holds a shared service cache, built once at class load from a factory given 10, plus a unique
 * sentinel object.
 */
package unnamed;

public abstract class DefaultServiceCacheHolder {
    public static final ServiceCache DEFAULT_CACHE;

    static {
        ServiceFactory factory = new ServiceFactory(10);
        DEFAULT_CACHE = new ServiceCache(factory);
    }

    /** Marks a value that was skipped. */
    public static final Object SKIPPED = new Object();
}
