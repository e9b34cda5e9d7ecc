/*
 * Base for state snapshots that hold an id and the set of ids invalid for them, and that pin the
 * lowest relevant id while alive. The constructor pins through SnapshotKt.idAllocator under
 * SnapshotKt.lock. releasePin gives the pin back once, and dispose adds the id to the global
 * invalid set and releases resources under the same lock. makeCurrent and setCurrentSnapshot swap
 * the per-thread current snapshot.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
    public boolean readOnly;
    public SnapshotIdSet invalid;
    public long id;
    public int pinnedHandle;

    public abstract void apply();

    public abstract void checkWritable();

    public abstract Function1 getReadObserver();

    public void addToGlobalInvalid() {
        SnapshotKt.globalInvalid = SnapshotKt.globalInvalid.add(getId());
    }

    public abstract Function1 getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void notifyClosed();

    public abstract void recordWrite(StateRecord stateRecord);

    public abstract void reportChanges();

    public abstract StateSnapshot takeNestedSnapshot(Function1 converter);

    public StateSnapshot(long j, SnapshotIdSet snapshotIdSet) {
        this.invalid = snapshotIdSet;
        this.id = j;
        // Pin the lowest invalid id, or this snapshot's own id when none is invalid.
        long j2 = j;
        int handle = -1;
        // Id 0 takes no pin and keeps the handle at -1, so releasePin does nothing for it.
        if (j != 0) {
            SnapshotIdSet invalid = getInvalid();
            long j3 = invalid.lowerBound;
            long[] jArr = invalid.overflow;
            if (jArr != null) {
                j2 = jArr[0];
            } else {
                long j4 = invalid.secondWord;
                // With lowerBound 100 and no overflow, a secondWord of 0b1000 pins 103; if only
                // bit 0 of firstWord is set, the pin is 164.
                if (j4 != 0) {
                    j2 = Long.numberOfTrailingZeros(j4) + j3;
                } else {
                    long j5 = invalid.firstWord;
                    if (j5 != 0) {
                        j2 = Long.numberOfTrailingZeros(j5) + j3 + 64;
                    }
                }
            }
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.idAllocator.allocate(j2);
            }
        }
        this.pinnedHandle = handle;
    }

    public static void setCurrentSnapshot(StateSnapshot snapshot2) {
        SnapshotKt.threadSnapshot.storeThreadLocalValue(snapshot2);
    }

    public void setInvalid(SnapshotIdSet value) {
        this.invalid = value;
    }

    public void setId(long value) {
        this.id = value;
    }

    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int value) {
        // This base type keeps no write count: getWriteCount reports 0, and setting a count
        // throws.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void releaseResources() {
        // An override of releaseResources that does not call this leaves the pin held.
        releasePin();
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            addToGlobalInvalid();
            releaseResources();
        }
    }

    public SnapshotIdSet getInvalid() {
        return this.invalid;
    }

    public long getId() {
        return this.id;
    }

    public final StateSnapshot makeCurrent() {
        TaggedHolder taggedHolder = SnapshotKt.threadSnapshot;
        StateSnapshot snapshot2 = (StateSnapshot) taggedHolder.get();
        taggedHolder.storeThreadLocalValue(this);
        // Returns the previous current snapshot so the caller can restore it with
        // setCurrentSnapshot.
        return snapshot2;
    }

    public final void releasePin() {
        int i = this.pinnedHandle;
        if (i >= 0) {
            SnapshotKt.releaseId(i);
            // Resetting to -1 makes a second release a no-op.
            this.pinnedHandle = -1;
        }
    }
}
