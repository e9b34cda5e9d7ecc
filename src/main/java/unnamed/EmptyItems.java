/*
 * An always-empty list shared as INSTANCE; its size is fixed at 0, and AbstractList's defaults
 * refuse any change.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The shared empty list of styled ranges.
 */
public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    @Override
    public Object get(int index) {
        // Every index is out of range, 0 included.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
