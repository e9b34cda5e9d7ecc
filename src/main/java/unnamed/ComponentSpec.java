package unnamed;

/**
 * A component and the factory that makes it.
 */
public final class ComponentSpec {
    public final Source factory;

    public ComponentSpec(Source factory) {
        this.factory = factory;
    }
}
