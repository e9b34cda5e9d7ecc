package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holder of unrelated static helpers.
 */
public abstract class CollectionUtils {
    /** The list's first element; throws NoSuchElementException when the list is empty. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** Whether the set holds the element (false for a null set). */
    public static boolean contains(java.util.Set set, Object element) {
        return set != null && set.contains(element);
    }
}
