/*
 * Path segment holding a single horizontal offset dx, with value equality, hashing and a readable
 * string form all based only on that offset.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, dx of 2.5 prints as RelativeHorizontalTo(dx=2.5).
        StringBuilder sb = new StringBuilder("RelativeHorizontalTo(dx=");
        sb.append(this.dx);
        sb.append(')');
        return sb.toString();
    }
}
