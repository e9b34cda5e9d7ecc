package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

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
        // The entry view's iterator, which removes from the builder, gives the values.
        Iterator entries = new BuilderSetView(1, this.builder).iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.builder.getLength();
    }
}
