package unnamed;

/**
 * Per-thread scratch value of resource lookups.
 */
public final class ResourcesCompatCache {
    public static final ThreadLocal tempValue = new ThreadLocal();

    private ResourcesCompatCache() {
    }
}
