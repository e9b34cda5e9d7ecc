/*
 * Pulls from the source only on demand. hasNext skips rejected elements until one passes, keeping
 * it in nextItem with hasNextItem set. next hands that element out. Repeated hasNext calls test no
 * further elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a filtered sequence, looking ahead for the next accepted element.
 */
public final class FilteredSequenceIterator implements Iterator<Object> {
    public final FilteredSequence sequence;
    public final Iterator source;
    public Object nextItem;
    public boolean hasNextItem;

    public FilteredSequenceIterator(FilteredSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!this.hasNextItem && this.source.hasNext()) {
            Object candidate = this.source.next();
            if (this.sequence.predicate.invoke(candidate)) {
                this.nextItem = candidate;
                this.hasNextItem = true;
            }
        }
        return this.hasNextItem;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the following hasNext look for a new element instead of
        // returning this one again.
        this.hasNextItem = false;
        return this.nextItem;
    }
}
