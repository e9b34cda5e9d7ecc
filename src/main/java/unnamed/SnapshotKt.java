package unnamed;

import java.util.Arrays;

/**
 * The global state of snapshots: the lock that guards it, the ids no snapshot may see, the ids of
 * the open snapshots, the pins that keep old records alive, and each thread's current snapshot.
 */
public abstract class SnapshotKt {
    public static final Object lock = new Object();
    public static SnapshotIdSet globalInvalid = SnapshotIdSet.EMPTY;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;
    public static final PinHeap idAllocator = new PinHeap();
    /** Each thread's current snapshot. */
    public static final TaggedHolder threadSnapshot = new TaggedHolder(19);
    /** The snapshot threads without one of their own work in, once one is set. */
    public static StateSnapshot globalSnapshot;

    /** Releases a pin taken with idAllocator.allocate. */
    public static void releaseId(int handle) {
        synchronized (lock) {
            idAllocator.release(handle);
        }
    }

    /**
     * Pins snapshot ids: allocate returns a handle for the pinned id, release drops it, and
     * lowestOr gives the lowest id still pinned.
     */
    public static final class PinHeap {
        private long[] ids = new long[16];
        private boolean[] used = new boolean[16];

        public int allocate(long id) {
            for (int handle = 0; handle < this.used.length; handle++) {
                if (!this.used[handle]) {
                    this.used[handle] = true;
                    this.ids[handle] = id;
                    return handle;
                }
            }
            int handle = this.used.length;
            this.ids = Arrays.copyOf(this.ids, handle * 2);
            this.used = Arrays.copyOf(this.used, handle * 2);
            this.used[handle] = true;
            this.ids[handle] = id;
            return handle;
        }

        public void release(int handle) {
            this.used[handle] = false;
        }

        /** The lowest pinned id, or the given default when nothing is pinned. */
        public long lowestOr(long defaultId) {
            long lowest = Long.MAX_VALUE;
            for (int handle = 0; handle < this.used.length; handle++) {
                if (this.used[handle]) {
                    lowest = Math.min(lowest, this.ids[handle]);
                }
            }
            return lowest == Long.MAX_VALUE ? defaultId : lowest;
        }
    }
}
