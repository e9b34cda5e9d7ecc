/*
 * Walks a ByteList, ByteArrayList, ByteSliceList or ObjectList by index, from 0 up to the size
 * read at construction, using the recorded kind to pick the cast for each get.
 */
package unnamed;

import java.util.Iterator;

/**
 * Shared iterator for list-like collections.
 * The `kind` discriminator determines the element access method.
 */
public final class ElementIterator implements Iterator {
    public final int kind;
    public final Object source;
    public final int size;
    /**
     * Index of the next element to return. It only grows, so an iterator cannot be restarted.
     */
    public int cursor;

    public ElementIterator(ByteList list) {
        this.kind = 0;
        this.source = list;
        this.cursor = 0;
        // Size is captured once, so elements added or removed after construction do not change
        // what hasNext reports.
        this.size = list.size();
    }

    public ElementIterator(ByteArrayList list) {
        this.kind = 1;
        this.source = list;
        this.cursor = 0;
        this.size = list.size();
    }

    public ElementIterator(ByteSliceList list) {
        this.kind = 2;
        this.source = list;
        this.cursor = 0;
        this.size = list.size();
    }

    public ElementIterator(ObjectList list) {
        this.kind = 3;
        this.source = list;
        this.cursor = 0;
        // ObjectList reports its length through count rather than size.
        this.size = list.count();
    }

    @Override
    public final boolean hasNext() {
        // All four kinds use the same bound check.
        switch (this.kind) {
            case 0: return this.cursor < this.size;
            case 1: return this.cursor < this.size;
            case 2: return this.cursor < this.size;
            default: return this.cursor < this.size;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.cursor < this.size) {
                    // Post-increment yields the old index, so the first call reads element 0 and
                    // leaves cursor at 1.
                    Object k = this.cursor++;
                    return ((ByteList) this.source).get((Integer) k);
                }
                // The return after this call is reached only if Iterators.throwNoSuchElement
                // returns instead of throwing.
                Iterators.throwNoSuchElement();
                return null;
            case 1:
                if (this.cursor < this.size) {
                    Object k = this.cursor++;
                    return ((ByteArrayList) this.source).get((Integer) k);
                }
                Iterators.throwNoSuchElement();
                return null;
            case 2:
                if (this.cursor < this.size) {
                    Object k = this.cursor++;
                    return ((ByteSliceList) this.source).get((Integer) k);
                }
                Iterators.throwNoSuchElement();
                return null;
            default:
                if (this.cursor < this.size) {
                    Object k = this.cursor++;
                    return ((ObjectList) this.source).get((Integer) k);
                }
                Iterators.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final void remove() {
        // Elements cannot be removed through this iterator.
        throw new UnsupportedOperationException();
    }
}
