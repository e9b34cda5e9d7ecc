package unnamed;

/**
 * The persistent list a snapshot list record holds.
 */
public interface ListSnapshotData {
}
