package unnamed;

import java.util.Objects;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ConversionUtils {
    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
