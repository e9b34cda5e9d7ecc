package unnamed;

import java.util.Arrays;

/**
 * An immutable set of snapshot ids. Ids from lowerBound to lowerBound + 127 are bits: bit n of
 * secondWord is lowerBound + n and bit n of firstWord is lowerBound + 64 + n. Ids below lowerBound
 * are kept in overflow, sorted, or overflow is null when there are none.
 */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0L, null);

    public final long lowerBound;
    public final long firstWord;
    public final long secondWord;
    public final long[] overflow;

    public SnapshotIdSet(long lowerBound, long firstWord, long secondWord, long[] overflow) {
        this.lowerBound = lowerBound;
        this.firstWord = firstWord;
        this.secondWord = secondWord;
        this.overflow = overflow;
    }

    public boolean contains(long id) {
        long offset = id - this.lowerBound;
        if (offset < 0) {
            return this.overflow != null && Arrays.binarySearch(this.overflow, id) >= 0;
        }
        if (offset < 64) {
            return (this.secondWord & (1L << offset)) != 0;
        }
        if (offset < 128) {
            return (this.firstWord & (1L << (offset - 64))) != 0;
        }
        return false;
    }

    /** The set with the id added; this set when it already holds it. */
    public SnapshotIdSet set(long id) {
        if (contains(id)) {
            return this;
        }
        long offset = id - this.lowerBound;
        if (offset < 0) {
            long[] ids = this.overflow == null ? new long[1] : Arrays.copyOf(this.overflow, this.overflow.length + 1);
            ids[ids.length - 1] = id;
            Arrays.sort(ids);
            return new SnapshotIdSet(this.lowerBound, this.firstWord, this.secondWord, ids);
        }
        if (offset < 64) {
            return new SnapshotIdSet(this.lowerBound, this.firstWord, this.secondWord | (1L << offset), this.overflow);
        }
        if (offset < 128) {
            return new SnapshotIdSet(this.lowerBound, this.firstWord | (1L << (offset - 64)), this.secondWord, this.overflow);
        }
        // Past the bit window: move the window up so the id falls in its upper word, and keep the
        // ids that drop below it in overflow
        long newLowerBound = (id / 64) * 64 - 64;
        long[] ids = this.overflow == null ? new long[0] : this.overflow;
        long first = 0L;
        long second = 0L;
        for (int bit = 0; bit < 128; bit++) {
            long old = this.lowerBound + bit;
            if (contains(old)) {
                long newOffset = old - newLowerBound;
                if (newOffset < 0) {
                    ids = Arrays.copyOf(ids, ids.length + 1);
                    ids[ids.length - 1] = old;
                } else if (newOffset < 64) {
                    second |= 1L << newOffset;
                } else {
                    first |= 1L << (newOffset - 64);
                }
            }
        }
        first |= 1L << (id - newLowerBound - 64);
        Arrays.sort(ids);
        return new SnapshotIdSet(newLowerBound, first, second, ids.length == 0 ? null : ids);
    }

    /** The same as set. */
    public SnapshotIdSet add(long id) {
        return set(id);
    }
}
