package unnamed;

import java.util.Arrays;

/**
 * Holder of unrelated static helpers.
 */
public abstract class FloatFormatter {
    public static void fillLong(long[] array, long value) {
        Arrays.fill(array, value);
    }
}
