/*
 * Snapshot record for a list that holds count, size and an owning ListSnapshotData. copyFrom takes
 * all three from another SnapshotState while holding RuntimeSupport.lock. copy builds a record for
 * a new snapshot id that carries only the owner, leaving count and size at 0.
 */
package unnamed;

public final class SnapshotState extends SnapshotRecord {
    public int count;
    public int size;
    public ListSnapshotData owner;

    public SnapshotState(long snapshotId, ListSnapshotData owner) {
        super(snapshotId);
        this.owner = owner;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        synchronized (RuntimeSupport.lock) {
            this.owner = ((SnapshotState) other).owner;
            this.count = ((SnapshotState) other).count;
            this.size = ((SnapshotState) other).size;
        }
    }

    @Override
    public final SnapshotRecord copy(long snapshotId) {
        SnapshotState record = new SnapshotState(snapshotId, this.owner);
        return record;
    }
}
