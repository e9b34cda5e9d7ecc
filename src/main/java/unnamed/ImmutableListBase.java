/*
 * A base for read-only, random-access lists. reverse wraps the list in a ReversedList, and subList
 * returns a view that reads each element through this list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only list that can hand out a reversed view of itself. Writes throw
 * UnsupportedOperationException (AbstractList's defaults).
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {

    public ImmutableListBase reverse() {
        // A list of zero or one element reads the same reversed, so it is returned as it is.
        return size() <= 1 ? this : new ReversedList(this);
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        final ImmutableListBase outer = this;
        final int offset = fromIndex;
        final int length = toIndex - fromIndex;
        // For fromIndex 2 and toIndex 5, the view has size 3, and get(0) reads outer.get(2).
        return new ImmutableListBase() {
            @Override
            public Object get(int index) {
                return outer.get(offset + index);
            }

            @Override
            public int size() {
                return length;
            }
        };
    }
}
