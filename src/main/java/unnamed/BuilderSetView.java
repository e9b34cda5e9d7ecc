/*
 * Gives a set of a PersistentHashMapBuilder's keys (kind 0) or entries (kind 1). iterator copies
 * the root's entries into a list, so later builder changes do not show in an iterator already
 * made. Its remove drops the item from that copy and its key from the builder, while size always
 * reads the builder live.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Live set view of a map builder: kind 0 shows its keys, kind 1 its entries. Removing through the
 * iterator removes from the builder.
 */
public final class BuilderSetView extends AbstractSet {
    public final int kind;
    public final PersistentHashMapBuilder builder;

    public BuilderSetView(int kind, PersistentHashMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        // Entries are copied as immutable entries, so setValue on one throws
        // UnsupportedOperationException and cannot change the builder.
        ArrayList items = new ArrayList();
        for (Object item : this.builder.root.entries().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            items.add(this.kind == 0 ? entry.getKey() : new AbstractMap.SimpleImmutableEntry(entry));
        }
        Iterator iterator = items.iterator();
        return new Iterator() {
            Object last;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                this.last = iterator.next();
                return this.last;
            }

            @Override
            public void remove() {
                iterator.remove();
                // last holds what next returned. A remove before any next fails in the list
                // iterator with IllegalStateException, so removeKey is not reached with a null
                // key.
                builder.removeKey(kind == 0 ? this.last : ((Map.Entry) this.last).getKey());
            }
        };
    }

    @Override
    public int size() {
        return this.builder.getLength();
    }
}
