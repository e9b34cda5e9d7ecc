package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class DbExecutor {
    /** The value limited to the range from min to max. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
