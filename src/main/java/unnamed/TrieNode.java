package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a persistent hash map: a hash trie that takes 5 bits of the key's hash per level.
 * Bit i of dataMap marks an entry in slot i (its key and value at the start of buffer, in slot
 * order); bit i of nodeMap marks a child node (at the end of buffer, in reverse slot order). Once
 * the hash is used up (shift above 30) a node lists its colliding keys and values in buffer, with
 * both maps 0. A node a builder owns (made under that builder's ownership token) is changed in
 * place, any other node is copied first, so maps that share it never see the change. An edit
 * that empties a node gives null.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0], null);

    /** The last shift that picks a slot; nodes below it list colliding keys. */
    private static final int MAX_SHIFT = 30;

    public int dataMap;
    public int nodeMap;
    public Object[] buffer;
    public final Object owner;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer, Object owner) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
        this.owner = owner;
    }

    /** What an edit did: whether the key was there, the value it replaced or removed, the size change. */
    private static final class Change {
        boolean found;
        Object value;
        int sizeDelta;
    }

    public boolean hasEntryAt(int positionMask) {
        return (this.dataMap & positionMask) != 0;
    }

    private boolean hasNodeAt(int positionMask) {
        return (this.nodeMap & positionMask) != 0;
    }

    /** Where the key of the entry in the slot is in buffer (its value follows it). */
    public int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(this.dataMap & (positionMask - 1));
    }

    /** Where the child node in the slot is in buffer. */
    public int nodeIndex(int positionMask) {
        return this.buffer.length - 1 - Integer.bitCount(this.nodeMap & (positionMask - 1));
    }

    public TrieNode nodeAtIndex(int nodeIndex) {
        return (TrieNode) this.buffer[nodeIndex];
    }

    private static int positionMask(int hash, int shift) {
        return 1 << CursorUtils.indexSegment(hash, shift);
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public Object get(int hash, Object key, int shift) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(key, this.buffer[i])) {
                    return this.buffer[i + 1];
                }
            }
            return null;
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            int keyIndex = entryKeyIndex(mask);
            return same(key, this.buffer[keyIndex]) ? this.buffer[keyIndex + 1] : null;
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).get(hash, key, shift + 5);
        }
        return null;
    }

    public boolean containsKey(int hash, Object key, int shift) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(key, this.buffer[i])) {
                    return true;
                }
            }
            return false;
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            return same(key, this.buffer[entryKeyIndex(mask)]);
        }
        if (hasNodeAt(mask)) {
            return nodeAtIndex(nodeIndex(mask)).containsKey(hash, key, shift + 5);
        }
        return false;
    }

    /** This node if the owner may change it, else a copy the owner may change. */
    private TrieNode editable(Object ownerToken) {
        return this.owner == ownerToken ? this : new TrieNode(this.dataMap, this.nodeMap, this.buffer.clone(), ownerToken);
    }

    private TrieNode withBuffer(int dataMap, int nodeMap, Object[] buffer, Object ownerToken) {
        if (this.owner == ownerToken) {
            this.dataMap = dataMap;
            this.nodeMap = nodeMap;
            this.buffer = buffer;
            return this;
        }
        return new TrieNode(dataMap, nodeMap, buffer, ownerToken);
    }

    private TrieNode put(int hash, Object key, Object value, int shift, Object ownerToken, Change change) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(key, this.buffer[i])) {
                    change.found = true;
                    change.value = this.buffer[i + 1];
                    if (change.value == value) {
                        return this;
                    }
                    TrieNode node = editable(ownerToken);
                    node.buffer[i + 1] = value;
                    return node;
                }
            }
            change.sizeDelta = 1;
            Object[] grown = new Object[this.buffer.length + 2];
            System.arraycopy(this.buffer, 0, grown, 0, this.buffer.length);
            grown[this.buffer.length] = key;
            grown[this.buffer.length + 1] = value;
            return withBuffer(0, 0, grown, ownerToken);
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            int keyIndex = entryKeyIndex(mask);
            Object present = this.buffer[keyIndex];
            if (same(key, present)) {
                change.found = true;
                change.value = this.buffer[keyIndex + 1];
                if (change.value == value) {
                    return this;
                }
                TrieNode node = editable(ownerToken);
                node.buffer[keyIndex + 1] = value;
                return node;
            }
            // Two keys share the slot: both move down into a new child node.
            change.sizeDelta = 1;
            TrieNode child = pair(hashOf(present), present, this.buffer[keyIndex + 1], hash, key, value, shift + 5, ownerToken);
            Object[] moved = new Object[this.buffer.length - 1];
            // Where the child goes once the entry has left.
            int nodeIndex = nodeIndex(mask) - 1;
            System.arraycopy(this.buffer, 0, moved, 0, keyIndex);
            System.arraycopy(this.buffer, keyIndex + 2, moved, keyIndex, nodeIndex - keyIndex);
            moved[nodeIndex] = child;
            System.arraycopy(this.buffer, nodeIndex + 2, moved, nodeIndex + 1, this.buffer.length - nodeIndex - 2);
            return withBuffer(this.dataMap ^ mask, this.nodeMap | mask, moved, ownerToken);
        }
        if (hasNodeAt(mask)) {
            int nodeIndex = nodeIndex(mask);
            TrieNode child = nodeAtIndex(nodeIndex);
            TrieNode updated = child.put(hash, key, value, shift + 5, ownerToken, change);
            if (updated == child) {
                return this;
            }
            TrieNode node = editable(ownerToken);
            node.buffer[nodeIndex] = updated;
            return node;
        }
        change.sizeDelta = 1;
        int keyIndex = entryKeyIndex(mask);
        Object[] grown = new Object[this.buffer.length + 2];
        System.arraycopy(this.buffer, 0, grown, 0, keyIndex);
        grown[keyIndex] = key;
        grown[keyIndex + 1] = value;
        System.arraycopy(this.buffer, keyIndex, grown, keyIndex + 2, this.buffer.length - keyIndex);
        return withBuffer(this.dataMap | mask, this.nodeMap, grown, ownerToken);
    }

    /** A node holding two entries whose keys fell into one slot one level up. */
    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift, Object ownerToken) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2}, ownerToken);
        }
        int segment1 = CursorUtils.indexSegment(hash1, shift);
        int segment2 = CursorUtils.indexSegment(hash2, shift);
        if (segment1 != segment2) {
            Object[] buffer = segment1 < segment2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new TrieNode((1 << segment1) | (1 << segment2), 0, buffer, ownerToken);
        }
        TrieNode child = pair(hash1, key1, value1, hash2, key2, value2, shift + 5, ownerToken);
        return new TrieNode(0, 1 << segment1, new Object[]{child}, ownerToken);
    }

    /** Removes the key (only while it maps to expected, when matchValue is set). */
    private TrieNode remove(int hash, Object key, boolean matchValue, Object expected, int shift, Object ownerToken, Change change) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < this.buffer.length; i += 2) {
                if (same(key, this.buffer[i])) {
                    if (matchValue && !same(expected, this.buffer[i + 1])) {
                        return this;
                    }
                    change.found = true;
                    change.value = this.buffer[i + 1];
                    change.sizeDelta = -1;
                    if (this.buffer.length == 2) {
                        return null;
                    }
                    Object[] shrunk = new Object[this.buffer.length - 2];
                    System.arraycopy(this.buffer, 0, shrunk, 0, i);
                    System.arraycopy(this.buffer, i + 2, shrunk, i, this.buffer.length - i - 2);
                    return withBuffer(0, 0, shrunk, ownerToken);
                }
            }
            return this;
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            int keyIndex = entryKeyIndex(mask);
            if (!same(key, this.buffer[keyIndex]) || (matchValue && !same(expected, this.buffer[keyIndex + 1]))) {
                return this;
            }
            change.found = true;
            change.value = this.buffer[keyIndex + 1];
            change.sizeDelta = -1;
            if (this.buffer.length == 2) {
                return null;
            }
            Object[] shrunk = new Object[this.buffer.length - 2];
            System.arraycopy(this.buffer, 0, shrunk, 0, keyIndex);
            System.arraycopy(this.buffer, keyIndex + 2, shrunk, keyIndex, this.buffer.length - keyIndex - 2);
            return withBuffer(this.dataMap ^ mask, this.nodeMap, shrunk, ownerToken);
        }
        if (hasNodeAt(mask)) {
            int nodeIndex = nodeIndex(mask);
            TrieNode child = nodeAtIndex(nodeIndex);
            TrieNode updated = child.remove(hash, key, matchValue, expected, shift + 5, ownerToken, change);
            if (updated == child) {
                return this;
            }
            if (updated == null) {
                // The emptied child leaves its slot.
                if (this.buffer.length == 1) {
                    return null;
                }
                Object[] shrunk = new Object[this.buffer.length - 1];
                System.arraycopy(this.buffer, 0, shrunk, 0, nodeIndex);
                System.arraycopy(this.buffer, nodeIndex + 1, shrunk, nodeIndex, this.buffer.length - nodeIndex - 1);
                return withBuffer(this.dataMap, this.nodeMap ^ mask, shrunk, ownerToken);
            }
            if (updated.nodeMap == 0 && updated.buffer.length == 2) {
                // A child left with one entry gives it back to this node's slot.
                if (this.buffer.length == 1) {
                    return new TrieNode(mask, 0, updated.buffer, ownerToken);
                }
                int keyIndex = entryKeyIndex(mask);
                Object[] moved = new Object[this.buffer.length + 1];
                System.arraycopy(this.buffer, 0, moved, 0, keyIndex);
                moved[keyIndex] = updated.buffer[0];
                moved[keyIndex + 1] = updated.buffer[1];
                System.arraycopy(this.buffer, keyIndex, moved, keyIndex + 2, nodeIndex - keyIndex);
                System.arraycopy(this.buffer, nodeIndex + 1, moved, nodeIndex + 2, this.buffer.length - nodeIndex - 1);
                return withBuffer(this.dataMap | mask, this.nodeMap ^ mask, moved, ownerToken);
            }
            TrieNode node = editable(ownerToken);
            node.buffer[nodeIndex] = updated;
            return node;
        }
        return this;
    }

    private static Object ownerOf(MutableMapBase builder) {
        return builder instanceof PersistentHashMapBuilder ? ((PersistentHashMapBuilder) builder).ownerToken : ((HashMapViewBuilder) builder).ownership;
    }

    /** Hands the builder the replaced or removed value, and its new size. */
    private static void report(MutableMapBase builder, Change change) {
        if (builder instanceof PersistentHashMapBuilder) {
            PersistentHashMapBuilder first = (PersistentHashMapBuilder) builder;
            if (change.found) {
                first.replacedValue = change.value;
            }
            if (change.sizeDelta != 0) {
                first.updateSize(first.size + change.sizeDelta);
            }
        } else {
            HashMapViewBuilder second = (HashMapViewBuilder) builder;
            if (change.found) {
                second.oldValue = change.value;
            }
            if (change.sizeDelta != 0) {
                second.setSize(second.count + change.sizeDelta);
            }
        }
    }

    /** Puts the entry; the builder gets the replaced value, or its size grows by one. */
    public TrieNode mutablePut(int hash, Object key, Object value, int shift, MutableMapBase builder) {
        Change change = new Change();
        TrieNode node = put(hash, key, value, shift, ownerOf(builder), change);
        report(builder, change);
        return node;
    }

    /** Removes the key; the builder gets the removed value and its size shrinks by one. */
    public TrieNode mutableRemove(int hash, Object key, int shift, MutableMapBase builder) {
        Change change = new Change();
        TrieNode node = remove(hash, key, false, null, shift, ownerOf(builder), change);
        report(builder, change);
        return node;
    }

    /** Removes the key only while it maps to the value. */
    public TrieNode mutableRemoveEntry(int hash, Object key, Object value, int shift, MutableMapBase builder) {
        Change change = new Change();
        TrieNode node = remove(hash, key, true, value, shift, ownerOf(builder), change);
        report(builder, change);
        return node;
    }

    /**
     * Puts every entry of the other node; counter.count gets the number of keys both held. The
     * caller sets the builder's size.
     */
    public TrieNode mutablePutAll(TrieNode other, int shift, IntCounter counter, MutableMapBase builder) {
        Object ownerToken = ownerOf(builder);
        TrieNode node = this;
        for (Object item : other.entries().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Change change = new Change();
            node = node.put(hashOf(entry.getKey()), entry.getKey(), entry.getValue(), shift, ownerToken, change);
            if (change.found) {
                counter.count++;
            }
        }
        return node;
    }

    /**
     * Whether the other node holds the same keys, each value equal to this one's as the equality
     * tells. The callers have checked that both hold as many entries.
     */
    public boolean equalsNode(TrieNode other, ValueEquality equality) {
        if (this == other) {
            return true;
        }
        for (Object item : entries().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            int hash = hashOf(entry.getKey());
            if (!other.containsKey(hash, entry.getKey(), 0) || !equality.equal(entry.getValue(), other.get(hash, entry.getKey(), 0))) {
                return false;
            }
        }
        return true;
    }

    /** Every entry under this node, in trie order. */
    public Map entries() {
        Map entries = new LinkedHashMap();
        ArrayList pending = new ArrayList();
        pending.add(this);
        while (!pending.isEmpty()) {
            TrieNode node = (TrieNode) pending.remove(pending.size() - 1);
            int dataSize = node.dataMap == 0 && node.nodeMap == 0 ? node.buffer.length : 2 * Integer.bitCount(node.dataMap);
            for (int i = 0; i < dataSize; i += 2) {
                entries.put(node.buffer[i], node.buffer[i + 1]);
            }
            for (int i = node.buffer.length - 1; i >= dataSize; i--) {
                pending.add(node.buffer[i]);
            }
        }
        return entries;
    }
}
