/*
 * Path segment that holds one relative vertical move dy, with value equality.
 */
package unnamed;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float y) {
        super(3);
        this.dy = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which matches the
        // Float.hashCode used below.
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return IteratorUtils.appendAndBuild(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
