/*
 * Turns the key walk of a TypedNodeArray over the builder into entries that write back to it.
 * hasNext and remove go straight to that walk. next pairs each key with the builder's current
 * value.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

/**
 * Iterator over a HashMapViewBuilder's entries; remove and an entry's setValue write
 * through to the builder.
 */
public final class MapEntryIterator implements Iterator {
    public final HashMapViewBuilder builder;
    public final TypedNodeArray keys;

    public MapEntryIterator(HashMapViewBuilder builder) {
        this.builder = builder;
        // All eight path slots are filled before the TypedNodeArray is built, so none of them is
        // null.
        TypedNode[] path = new TypedNode[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TypedNode(1);
        }
        this.keys = new TypedNodeArray(builder, path);
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public Object next() {
        Object key = this.keys.next();
        // The value is read from the builder once, when next is called. setValue puts into the
        // builder first, then updates this entry.
        return new AbstractMap.SimpleEntry(key, this.builder.get(key)) {
            @Override
            public Object setValue(Object value) {
                builder.put(getKey(), value);
                return super.setValue(value);
            }
        };
    }

    @Override
    public void remove() {
        this.keys.remove();
    }
}
