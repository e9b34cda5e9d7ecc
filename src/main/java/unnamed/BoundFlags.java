package unnamed;

/**
 * Checks a child's start and end against the parent's along one axis. flags holds, for each of
 * the four comparisons (child start with parent start, child start with parent end, child end with
 * parent start, child end with parent end; 4 bits each from bit 0), the outcomes that are
 * accepted: 1 greater, 2 equal, 4 less. A comparison with no bits set is not checked.
 */
public final class BoundFlags {
    public int flags;
    public int rvStart;
    public int rvEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        if (x == y) {
            return 2;
        }
        return 4;
    }

    public boolean matches() {
        if ((this.flags & 7) != 0 && (this.flags & compare(this.childStart, this.rvStart)) == 0) {
            return false;
        }
        if ((this.flags & (7 << 4)) != 0 && (this.flags & (compare(this.childStart, this.rvEnd) << 4)) == 0) {
            return false;
        }
        if ((this.flags & (7 << 8)) != 0 && (this.flags & (compare(this.childEnd, this.rvStart) << 8)) == 0) {
            return false;
        }
        if ((this.flags & (7 << 12)) != 0 && (this.flags & (compare(this.childEnd, this.rvEnd) << 12)) == 0) {
            return false;
        }
        return true;
    }
}
