package unnamed;

/**
 * The lifecycle state of a source, as the events delivered to it leave it.
 */
public final class LifecycleStateRegistry {
    public final LifecycleSource source;
    public LifecycleEvent lastEvent;

    public LifecycleStateRegistry(LifecycleSource source) {
        this.source = source;
    }
}
