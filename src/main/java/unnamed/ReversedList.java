/*
 * Presents another immutable list in reverse order without copying it: index i maps to size − 1 −
 * i, so with five elements index 0 reads element 4.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ReversedList extends ImmutableListBase {
    public final transient ImmutableListBase original;

    public ReversedList(ImmutableListBase list) {
        this.original = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableListBase list = this.original;
        Preconditions.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    /**
     * Reversing twice returns the original list instead of another wrapper.
     */
    @Override
    public final ImmutableListBase reverse() {
        return this.original;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        ImmutableListBase list = this.original;
        Preconditions.checkPositionIndexes(i, i2, list.size());
        // Bounds are mirrored: subList(1, 3) over five elements takes original indices 2 to 4 and
        // reverses them, giving original elements 3 and 2.
        return list.subList(list.size() - i2, list.size() - i).reverse();
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match here is the last match in the original.
        int lastIndexOf = this.original.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (this.original.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.original.indexOf(obj);
        if (indexOf >= 0) {
            return (this.original.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
