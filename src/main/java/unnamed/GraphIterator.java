/*
 * Walks a SparseArrayCompat's values by position; such arrays keep their keys sorted, so position
 * order is id order.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Goes through the destinations of a graph in id order.
 */
public final class GraphIterator implements Iterator {
    public final SparseArrayCompat nodes;
    /**
     * Starts before the first slot, so the first next moves to 0; on an empty array hasNext is
     * false at once.
     */
    public int index = -1;

    public GraphIterator(SparseArrayCompat nodes) {
        this.nodes = nodes;
    }

    @Override
    public boolean hasNext() {
        return this.index + 1 < this.nodes.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.index++;
        return this.nodes.valueAt(this.index);
    }
}
