package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of a persistent hash map. This one keeps its entries in one hash table: a node a builder
 * owns (created under that builder's ownerToken) is changed in place, any other node is copied
 * first, so maps that share it never see the change. The hash and shift arguments of the trie
 * operations are accepted and not needed.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new HashMap(), null);

    public final HashMap entries;
    public final ModuleHolder owner;

    public TrieNode(HashMap entries, ModuleHolder owner) {
        this.entries = entries;
        this.owner = owner;
    }

    public Object get(int hash, Object key, int shift) {
        return this.entries.get(key);
    }

    public boolean containsKey(int hash, Object key, int shift) {
        return this.entries.containsKey(key);
    }

    private TrieNode editable(PersistentHashMapBuilder builder) {
        return this.owner == builder.ownerToken ? this : new TrieNode(new HashMap(this.entries), builder.ownerToken);
    }

    /** Puts the entry; the builder gets the replaced value, or its size grows by one. */
    public TrieNode mutablePut(int hash, Object key, Object value, int shift, PersistentHashMapBuilder builder) {
        if (this.entries.containsKey(key) && this.entries.get(key) == value) {
            builder.replacedValue = value;
            return this;
        }
        TrieNode node = editable(builder);
        boolean present = node.entries.containsKey(key);
        builder.replacedValue = node.entries.put(key, value);
        if (!present) {
            builder.updateSize(builder.size + 1);
        }
        return node;
    }

    /** Removes the key; the builder gets the removed value and its size shrinks by one. */
    public TrieNode mutableRemove(int hash, Object key, int shift, PersistentHashMapBuilder builder) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        TrieNode node = editable(builder);
        builder.replacedValue = node.entries.remove(key);
        builder.updateSize(builder.size - 1);
        return node;
    }

    /** Removes the key only while it maps to the value. */
    public TrieNode mutableRemoveEntry(int hash, Object key, Object value, int shift, PersistentHashMapBuilder builder) {
        if (!this.entries.containsKey(key) || !java.util.Objects.equals(this.entries.get(key), value)) {
            return this;
        }
        return mutableRemove(hash, key, shift, builder);
    }

    /**
     * Puts every entry of the other node; counter.count gets the number of keys both held. The
     * caller sets the builder's size.
     */
    public TrieNode mutablePutAll(TrieNode other, int shift, IntCounter counter, PersistentHashMapBuilder builder) {
        TrieNode node = editable(builder);
        for (Object item : other.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (node.entries.containsKey(entry.getKey())) {
                counter.count++;
            }
            node.entries.put(entry.getKey(), entry.getValue());
        }
        return node;
    }
}
