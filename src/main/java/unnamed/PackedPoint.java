package unnamed;

/**
 * Text of a point packed by Offsets.
 */
public abstract class PackedPoint {
    public static String describe(long point) {
        return "Point(" + Offsets.x(point) + ", " + Offsets.y(point) + ")";
    }
}
