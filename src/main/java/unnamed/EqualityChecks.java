package unnamed;

import java.util.Objects;

/**
 * Holder of unrelated static helpers.
 */
public abstract class EqualityChecks {
    /** Equality that takes two nulls as equal (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
