package unnamed;

/**
 * A lifecycle event to deliver.
 */
public final class LifecycleEvent {
}
