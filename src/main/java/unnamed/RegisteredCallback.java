package unnamed;

/**
 * A callback registered with a callback registry, by which it is unregistered again.
 */
public interface RegisteredCallback {
}
