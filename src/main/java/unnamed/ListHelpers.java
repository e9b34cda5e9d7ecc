package unnamed;

import java.util.List;

/**
 * List helpers.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** The element the given distance from the end: 1 is the last. */
    public static Object fromEnd(int distance, List list) {
        return list.get(list.size() - distance);
    }
}
