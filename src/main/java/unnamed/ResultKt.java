package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ResultKt {
    /**
     * The size, as packed floats (width high, height low), of a packed int size.
     */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Two floats packed into one long (x high, y low), as a velocity. */
    public static long packVelocity(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
