package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ResultKt {
    /**
     * The size, as packed floats (width high, height low), of a packed int size.
     */
    public static long toSize(long intSize) {
        return Offsets.of((int) (intSize >> 32), (int) intSize);
    }

    /** Two floats packed into one long (x high, y low), as a velocity. */
    public static long packVelocity(float x, float y) {
        return Offsets.of(x, y);
    }
}
