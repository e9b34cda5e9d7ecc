/*
 * A linear scan using Objects.equals, so a null element matches a null entry; an empty array
 * returns false.
 */
package unnamed;

import java.util.Objects;

/**
 * Array searches.
 */
public final class ArraySearch {
    private ArraySearch() {
    }

    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
