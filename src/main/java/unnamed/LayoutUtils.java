package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class LayoutUtils {
    /**
     * Adds two packed int offsets (x in the high 32 bits, y in the low 32) component by component.
     */
    public static long addOffset(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return (((long) x) << 32) | (y & 0xFFFFFFFFL);
    }
}
