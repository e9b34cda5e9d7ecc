/*
 * Immutable pair of ints, locate and count, compared by value on both fields.
 */
package unnamed;

public final class LocatedCount {
    public final int locate;
    public final int count;

    public LocatedCount(int locate, int count) {
        this.locate = locate;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocatedCount)) {
            return false;
        }
        LocatedCount locatedCount = (LocatedCount) obj;
        if (this.locate != locatedCount.locate) {
            return false;
        }
        return this.count == locatedCount.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * locate + count; e.g.
        // locate 1 and count 2 give 33.
        return Integer.hashCode(this.count) + (Integer.hashCode(this.locate) * 31);
    }

    @Override
    public final String toString() {
        return "LocatedCount(locate=" + this.locate + ", count=" + this.count + ")";
    }
}
