package unnamed;

/**
 * A cache snapshot handed on, with its kind.
 */
public final class SnapshotHandle {
    public final int kind;
    public final CacheSnapshot snapshot;

    public SnapshotHandle(int kind, CacheSnapshot snapshot) {
        this.kind = kind;
        this.snapshot = snapshot;
    }
}
