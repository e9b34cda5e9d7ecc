/*
 * Adds and scales points packed by Offsets by unpacking each axis, doing float math, then
 * repacking.
 */
package unnamed;

/**
 * Arithmetic on points packed by Offsets.
 */
public abstract class OffsetOps {
    public static long plus(long a, long b) {
        return Offsets.of(Offsets.x(a) + Offsets.x(b), Offsets.y(a) + Offsets.y(b));
    }

    /**
     * For example, (2, 3) times 0.5 gives (1, 1.5).
     */
    public static long times(long point, float factor) {
        return Offsets.of(Offsets.x(point) * factor, Offsets.y(point) * factor);
    }
}
