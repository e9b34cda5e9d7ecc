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
}
