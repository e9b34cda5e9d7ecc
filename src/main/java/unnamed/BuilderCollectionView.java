package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Live view of a map builder's values (kind 2).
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
        return new ArrayList(this.builder.root.entries().values()).iterator();
    }

    @Override
    public int size() {
        return this.builder.getLength();
    }
}
