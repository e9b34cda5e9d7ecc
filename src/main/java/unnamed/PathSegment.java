package unnamed;

/**
 * A command of a vector path. The constructor takes the mask of the flags left at their default
 * (false): bit 1 isCurve, bit 2 isQuad, so a plain command passes 3 and a cubic curve 2.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaultMask) {
        this.isCurve = (defaultMask & 1) == 0;
        this.isQuad = (defaultMask & 2) == 0;
    }
}
