/*
 * Keeps no storage of its own: size, membership and iteration are read from the builder on every
 * call, so the view follows later changes to the map. Entry membership compares values with
 * equals, and key removal reports exactly whether a key was removed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Collection view over a HashMapViewBuilder: kind 0 shows its entries, any other kind shows
 * its keys. Clear and remove write through to the map, and add always throws.
 */
public final class MapCollectionView extends BaseMutableCollection {
    public final int kind;
    public final HashMapViewBuilder map;

    public MapCollectionView(int i, HashMapViewBuilder persistentHashMapBuilder2) {
        super(0);
        this.kind = i;
        this.map = persistentHashMapBuilder2;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        HashMapViewBuilder persistentHashMapBuilder2 = this.map;
        switch (i) {
            case 0:
                // Objects that are not Map.Entry are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = persistentHashMapBuilder2.get(entry.getKey());
                    // A missing key and a key mapped to null both give null from get(), so
                    // containsKey tells them apart; with a→null, the entry (a, null) is contained
                    // and (b, null) is not.
                    if (obj2 != null) {
                        return obj2.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && persistentHashMapBuilder2.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return persistentHashMapBuilder2.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.getLength();
            default:
                return this.map.getLength();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        HashMapViewBuilder persistentHashMapBuilder2 = this.map;
        switch (i) {
            case 0:
                return new MapEntryIterator(persistentHashMapBuilder2);
            default:
                // Each key iterator gets its own array of eight fresh nodes, so no two iterators
                // share node state.
                TypedNode[] trieNodeIterators = new TypedNode[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    trieNodeIterators[i2] = new TypedNode(1);
                }
                return new TypedNodeArray(persistentHashMapBuilder2, trieNodeIterators);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        boolean removed = false;
        HashMapViewBuilder persistentHashMapBuilder2 = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The entry is removed only when its key currently maps to its value, and the
                    // builder's answer is returned.
                    removed = persistentHashMapBuilder2.remove(entry.getKey(), entry.getValue());
                }
                return removed;
            default:
                // Checking containsKey first gives an exact result, including for a key mapped to
                // null, whatever the builder's remove returns.
                if (!persistentHashMapBuilder2.containsKey(obj)) {
                    return false;
                }
                persistentHashMapBuilder2.remove(obj);
                return true;
        }
    }
}
