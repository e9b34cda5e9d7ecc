/*
 * Presents a read-only window onto another list without copying it, translating each index by a
 * fixed offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList implements RandomAccess
{
    public final AbstractList source;
    public final int offset;
    public final int size;

    public SubListView(final AbstractList source, final int offset, final int to) {
        super();
        this.source = source;
        this.offset = offset;
        // Checks that offset and to form a valid range within the source before the size is fixed.
        // For offset 2 and to 5 the size is 3, and get(0) reads source.get(2).
        ListChecks.checkRangeIndexes(offset, to, source.getSize());
        this.size = to - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(final int n) {
        ListChecks.checkElementIndex(n, this.size);
        return this.source.get(this.offset + n);
    }

    @Override
    public final List subList(final int n, final int n2) {
        ListChecks.checkRangeIndexes(n, n2, this.size);
        // Builds a nested view directly over the source instead of wrapping this view. subList(1,
        // 3) of the view above becomes SubListView(source, 3, 5).
        return new SubListView(this.source, n + this.offset, this.offset + n2);
    }
}
