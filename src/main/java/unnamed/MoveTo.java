/*
 * Path segment that records a target x and y as plain value data with matching equality, hashing
 * and text form.
 */
package unnamed;

public final class MoveTo extends PathSegment {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo moveTo = (MoveTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode below.
        return Float.compare(this.x, moveTo.x) == 0 && Float.compare(this.y, moveTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of x times 31 plus the hash of y, so swapped coordinates usually
        // hash differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        float f = this.x;
        float f2 = this.y;
        StringBuilder sb = new StringBuilder();
        sb.append("MoveTo(x=");
        sb.append(f);
        sb.append(", y=");
        // The helper receives the builder, y and the closing parenthesis to finish the text.
        return IteratorUtils.appendAndBuild(sb, f2, ')');
    }
}
