package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of a persistent hash map's values (kind 1); removing through its iterator removes the
 * entry from the map, where the map allows it.
 */
public final class ValuesView extends AbstractCollection {
    public final int kind;
    public final Map map;

    public ValuesView(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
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
        return this.map.size();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }
}
