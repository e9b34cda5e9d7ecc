package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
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
        Iterator iterator = new ArrayList(this.builder.root.entries().entrySet()).iterator();
        return new Iterator() {
            Map.Entry last;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                this.last = (Map.Entry) iterator.next();
                return this.last.getValue();
            }

            @Override
            public void remove() {
                iterator.remove();
                builder.removeKey(this.last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return this.builder.getLength();
    }
}
