package unnamed;

/**
 * Keeps the factory its value comes from.
 */
public final class ServiceCache {
    public final ValueHolder factory;

    public ServiceCache(ValueHolder factory) {
        this.factory = factory;
    }
}
