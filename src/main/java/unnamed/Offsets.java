package unnamed;

/**
 * Packs a point's two floats in a long: x in the high 32 bits, y in the low.
 */
public abstract class Offsets {
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long point) {
        return Float.intBitsToFloat((int) (point >> 32));
    }

    public static float y(long point) {
        return Float.intBitsToFloat((int) point);
    }
}
