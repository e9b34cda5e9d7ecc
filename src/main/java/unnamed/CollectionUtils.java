package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;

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

    /** A new list of the first list's elements followed by the second's. */
    public static List plus(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** A new set of the values, in their order. */
    public static Set toSet(ValueCollection values) {
        return new LinkedHashSet(values);
    }

    /** Whether the set holds the element (false for a null set). */
    public static boolean contains(java.util.Set set, Object element) {
        return set != null && set.contains(element);
    }

    /** A new set of the elements, in their order. */
    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    /** The elements of the first that the second holds too, in the first's order (intersect). */
    public static Set intersect(Iterable first, Iterable second) {
        return CollectionsKt.intersect(first, second);
    }
}
