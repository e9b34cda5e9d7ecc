package unnamed;

/**
 * Finds the snapshot the current thread works in.
 */
public abstract class SnapshotManager {
    /** The thread's own snapshot, else the global one (null until one is set). */
    public static StateSnapshot currentSnapshot() {
        StateSnapshot snapshot = (StateSnapshot) SnapshotKt.threadSnapshot.get();
        return snapshot != null ? snapshot : SnapshotKt.globalSnapshot;
    }
}
