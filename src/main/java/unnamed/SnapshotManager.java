package unnamed;

/**
 * Finds the snapshot the current thread works in.
 */
public abstract class SnapshotManager {
    /** The thread's own snapshot, else the global one (null until one is set). */
    public static Snapshot2 currentSnapshot() {
        Snapshot2 snapshot = (Snapshot2) SnapshotKt.threadSnapshot.get();
        return snapshot != null ? snapshot : SnapshotKt.globalSnapshot;
    }
}
