/*
 * List iterator over a list captured at construction. It moves a cursor between 0 and size, and
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {
    public final List list;
    public final int size;
    public int cursor;

    public ReadOnlyListIterator(List readOnlyList, int cursor) {
        super(1);
        this.list = readOnlyList;
        int size = this.list.size();
        // The start cursor may equal size, which puts the iterator past the end. A cursor outside
        // 0 to size fails through Checks.
        if (cursor < 0 || cursor > size) {
            Checks.failIndex(
                Messages.outOfRange("index", cursor, size));
            throw null;
        }
        // Size is read once, so later growth of the list is not seen by hasNext.
        this.size = size;
        this.cursor = cursor;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Returns the element at the old cursor and moves past it. With 3 items and cursor 3,
            // next fails and previous returns index 2.
            this.cursor = i + 1;
            return elementAt(i);
        }
        // At the end this goes through Iterators.noSuchElement instead of returning an element.
        Iterators.noSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Iterators.noSuchElement();
        return null;
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
