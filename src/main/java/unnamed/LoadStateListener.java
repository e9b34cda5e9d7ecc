package unnamed;

/**
 * Told when the load state of a list changes.
 */
public interface LoadStateListener {
}
