package unnamed;

/**
 * Called with the node whose recorded reads changed.
 */
public interface ReadChangeCallback {
}
