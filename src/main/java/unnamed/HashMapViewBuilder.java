/*
 * Mutable map built over a hash trie and seeded from a HashMapView. The builder keeps the trie
 * root in node and the entry count in count. Reads go straight to the trie, while writes call the
 * trie's mutable operations with the builder itself, and those operations report back through
 * oldValue and setSize. Whenever the root changes, setNode drops the cached snapshot. putAll takes
 * a fast trie merge when the other map is a HashMapView or another builder, and otherwise falls
 * back to the inherited per-entry copy.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class HashMapViewBuilder extends MutableMapBase {
    public Object oldValue;
    public int modCount;
    /**
     * Cached view of the current contents. It is null once the root has changed since the view was
     * made.
     */
    public HashMapView snapshot;
    public TabIndicatorHelper ownership;
    public TrieNode node;
    public int count;

    public HashMapViewBuilder(HashMapView hashMapView) {
        this.snapshot = hashMapView;
        this.ownership = new TabIndicatorHelper(2);
        this.node = hashMapView.root;
        this.count = hashMapView.getSize();
    }

    @Override
    public final Set getKeys() {
        return new MapCollectionView(1, this);
    }

    @Override
    public final Set getEntries() {
        return new MapCollectionView(0, this);
    }

    @Override
    public final int getLength() {
        return this.count;
    }

    @Override
    public final void clear() {
        setNode(TrieNode.EMPTY);
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key is hashed as 0; get, put and both remove methods do the same.
        return node.containsKey(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    @Override
    public final Collection getValues() {
        return new ValuesView(1, this);
    }

    /**
     * Identity comparison: handing back the same root keeps the snapshot, and any other root
     * clears it.
     */
    public final void setNode(TrieNode node) {
        if (node != this.node) {
            this.node = node;
            this.snapshot = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        int size2 = getLength();
        Map map = (Map) obj;
        if (size2 != map.size()) {
            return false;
        }
        // Fast paths compare the tries directly; values are compared with equals.
        if (map instanceof HashMapView) {
            return this.node.equalsNode(((HashMapView) obj).root, ValueEquality.FOR_MAP);
        }
        if (map instanceof HashMapViewBuilder) {
            return this.node.equalsNode(((HashMapViewBuilder) obj).node, ValueEquality.FOR_BUILDER);
        }
        if (size() != map.size()) {
            Checks.fail("Failed requirement.");
            return false;
        } else if (map.isEmpty()) {
            return true;
        } else {
            // General path: every entry of the other map must have an equal value here. A null
            // value counts only if the key is actually present, so a missing key and a key mapped
            // to null are told apart.
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                Object obj2 = get(entry2.getKey());
                if (obj2 != null) {
                    if (!obj2.equals(entry2.getValue())) {
                        return false;
                    }
                } else if (entry2.getValue() != null || !containsKey(entry2.getKey())) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Each size change also increments modCount.
     */
    public final void setSize(int i) {
        this.count = i;
        this.modCount++;
    }

    @Override
    public final Object get(Object obj) {
        return this.node.get(obj != null ? obj.hashCode() : 0, obj, 0);
    }

    @Override
    public final int hashCode() {
        // Hashes the entry set, so equal maps give equal hash codes under the Map contract.
        return entrySet().hashCode();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Cleared first so that a put of a new key returns null. The value returned is whatever
        // the trie leaves in oldValue during mutablePut.
        this.oldValue = null;
        setNode(this.node.mutablePut(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this));
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        HashMapView hashMapView;
        HashMapViewBuilder persistentHashMapBuilder2 = null;
        if (!map.isEmpty()) {
            HashMapView hashMapView2 = map instanceof HashMapView ? (HashMapView) map : null;
            if (hashMapView2 != null) {
                hashMapView = hashMapView2;
            } else {
                if (map instanceof HashMapViewBuilder) {
                    persistentHashMapBuilder2 = (HashMapViewBuilder) map;
                }
                if (persistentHashMapBuilder2 == null) {
                    hashMapView = null;
                } else {
                    // Reuses the other builder's snapshot. If it has none, this makes one from its
                    // root and size, caches it on that builder and gives that builder a new
                    // ownership object.
                    HashMapView hashMapView3 = persistentHashMapBuilder2.snapshot;
                    if (hashMapView3 == null) {
                        hashMapView3 = new HashMapView(persistentHashMapBuilder2.node, persistentHashMapBuilder2.getLength());
                        persistentHashMapBuilder2.snapshot = hashMapView3;
                        persistentHashMapBuilder2.ownership = new TabIndicatorHelper(2);
                    }
                    hashMapView = hashMapView3;
                }
            }
            if (hashMapView == null) {
                super.putAll(map);
                return;
            }
            IntCounter mutableInt = new IntCounter();
            mutableInt.count = 0;
            int i = this.count;
            setNode(this.node.mutablePutAll(hashMapView.root, 0, mutableInt, this));
            // mutableInt counts the keys present in both tries. For example, 5 entries here, 3 in
            // the other map and 1 shared gives 3 + 5 - 1 = 7.
            int size = (hashMapView.size + i) - mutableInt.count;
            // setSize runs only when the count changes, so a merge that adds no new key leaves
            // modCount as it is.
            if (i != size) {
                setSize(size);
            }
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int size2 = getLength();
        TrieNode remove = this.node.mutableRemoveEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        // A null result from the trie means it became empty, so the shared EMPTY node takes its
        // place.
        setNode(remove == null ? TrieNode.EMPTY : remove);
        // Reports a removal by comparing sizes before and after, since the entry goes only when
        // both key and value match.
        return size2 != getLength();
    }

    @Override
    public final Object remove(Object obj) {
        this.oldValue = null;
        TrieNode remove = this.node.mutableRemove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        setNode(remove == null ? TrieNode.EMPTY : remove);
        return this.oldValue;
    }
}
