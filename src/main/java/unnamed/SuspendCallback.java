package unnamed;

/**
 * Told when a binding's value arrived.
 */
public interface SuspendCallback {
}
