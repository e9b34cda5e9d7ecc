/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), with value equality, a hash
 * and a readable form.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
        // Passes 2 to the segment base.
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveToSegment)) {
            return false;
        }
        ReflectiveCurveToSegment other = (ReflectiveCurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1, x2 and then y2 into one hash with multiplier 31, so equal segments hash
        // alike.
        return Float.hashCode(this.y2) + Strings.mixHash(this.x2, Strings.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Gives "ReflectiveCurveTo(x1=…, y1=…, x2=…, y2=…)"; the helper receives y2 and the
        // closing parenthesis.
        return StringFormatter.appendClosing(new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=")
                .append(this.x2).append(", y2="), this.y2, ')');
    }
}
