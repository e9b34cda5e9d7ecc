package unnamed;

/**
 * An object whose changes a SnapshotObserver is told of; it adds no members.
 */
public interface ObservedObject {
}
