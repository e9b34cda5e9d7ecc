package unnamed;

/**
 * A value's record in one snapshot, made by the snapshot with the given id.
 */
public abstract class SnapshotRecord {
    public long snapshotId;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Takes the value of another record of the same state. */
    public abstract void copyFrom(SnapshotRecord other);

    /** A new record with this value for the snapshot with the given id. */
    public abstract SnapshotRecord copy(long snapshotId);
}
