package unnamed;

/**
 * Offsets packed in a long: x's float bits in the high 32 bits, y's in the low 32.
 */
public final class OffsetMath {
    private OffsetMath() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long times(long offset, float factor) {
        return pack(Float.intBitsToFloat((int) (offset >> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** The offset along one axis only: 1 keeps x, any other axis keeps y. */
    public static long project(int axis, long offset) {
        if (axis == 1) {
            return pack(Float.intBitsToFloat((int) (offset >> 32)), 0.0F);
        }
        return pack(0.0F, Float.intBitsToFloat((int) offset));
    }
}
