/*
 * Answers size and membership by asking the map directly, and iterates by walking the map's trie
 * root with a key iterator, wrapping each key in an entry when the view shows entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only set view of a HashMapView: kind 0 shows its keys, kind 1 its entries.
 */
public final class HashMapSetView extends AbstractSet {
    public final HashMapView map;
    public final int kind;

    public HashMapSetView(HashMapView map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.map.getSize();
    }

    @Override
    public boolean contains(Object element) {
        if (this.kind == 0) {
            return this.map.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object value = this.map.get(entry.getKey());
        // A null stored value counts as a match only when the entry's value is also null and the
        // key is present, because get returns null for absent keys too.
        return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.map.containsKey(entry.getKey());
    }

    @Override
    public Iterator iterator() {
        TypedNode[] path = new TypedNode[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TypedNode(1);
        }
        TrieIteratorBase keys = new TrieIteratorBase(this.map.root, path);
        if (this.kind == 0) {
            return keys;
        }
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Object next() {
                Object key = keys.next();
                // Each value is fetched by a second lookup on the key rather than read from the
                // trie walk.
                return new AbstractMap.SimpleImmutableEntry(key, map.get(key));
            }
        };
    }
}
