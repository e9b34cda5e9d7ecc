package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Live view of a map builder's values (kind 2). Removing through the iterator removes the value's
 * entry from the builder.
 */
public final class BuilderCollectionView extends AbstractCollection {
    public final int kind;
    public final PersistentHashMapBuilder builder;

    public BuilderCollectionView(int kind, PersistentHashMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        // The values view over the builder's entry view, whose iterator removes from the builder.
        return new ValuesView(1, this.builder).iterator();
    }

    @Override
    public int size() {
        return this.builder.getLength();
    }
}
