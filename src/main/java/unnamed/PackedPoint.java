package unnamed;

/**
 * A point packed into a long (x float bits high, y low), boxed; describe gives the text of one
 * packed by Offsets.
 */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }

    public static String describe(long point) {
        return "Point(" + Offsets.x(point) + ", " + Offsets.y(point) + ")";
    }
}
