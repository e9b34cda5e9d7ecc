package unnamed;

/**
 * A part of a node tree; release is called when it leaves the tree and does nothing unless an
 * implementer overrides it.
 */
public interface StateObserverBase {
    default void release() {
    }
}
