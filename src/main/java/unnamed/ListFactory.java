package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * List helpers.
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** A fixed-size list of the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
