/*
 * Observer with no-op default callbacks, so implementers override only the ones they need.
 */
package unnamed;

public interface SnapshotObserver extends StateObserverBase {

    default void onObjectChanged(ObservedObject changedObject) {
    }

    default void onSnapshotIdChanged(long j) {
    }
}
