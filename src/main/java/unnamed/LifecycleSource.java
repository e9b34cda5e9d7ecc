package unnamed;

/**
 * Something whose lifecycle events can be watched.
 */
public interface LifecycleSource {
}
