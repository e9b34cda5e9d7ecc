package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class FUtils {
    private FUtils() {
    }

    /** A list view of the array. */
    public static List asFList(Object[] elements) {
        return Arrays.asList(elements);
    }
}
