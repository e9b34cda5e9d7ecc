/*
 * Iterates the keys of a hash trie held by a HashMapViewBuilder, on top of TrieIteratorBase's
 * stack of cursors, and supports removal while iterating. next fails fast when the builder's
 * modCount differs from the count captured at construction or at the last remove. remove deletes
 * the last returned key through the builder. If more elements remain, it then rebuilds the cursor
 * path from the new root, so iteration resumes at the key that was due next before the removal.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class ChampIterator extends TrieIteratorBase {
    /**
     * Key returned by the latest next; it is what remove deletes.
     */
    public Object lastKey;
    /**
     * True only between a next and the following remove, so one element cannot be removed twice.
     */
    public boolean canRemove;
    public final HashMapViewBuilder map;
    public int expectedModCount;

    public ChampIterator(HashMapViewBuilder builder, TrieNodeCursor[] stackArr) {
        super(builder.node, stackArr);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Walks from node toward key and resets the cursor at each depth on the way. Each level
     * consumes 5 bits of the hash. Once the shift passes 30 (depth 7, shift 35) the node is a
     * collision node, scanned linearly in steps of 2 because keys and values alternate in its
     * buffer. The key must be present in the trie, because the scan stops only on a match.
     */
    public final void rebuildPath(int hp, TrieNode node, Object key, int depth) {
        TrieNodeCursor[] path = (TrieNodeCursor[]) this.path;
        int shift = depth * 5;
        if (shift > 30) {
            // Collision node: linear search in data
            TrieNodeCursor current = path[depth];
            Object[] data = node.buffer;
            current.reset(data.length, 0, data);
            while (!BatteryIconProvider.areEqual(path[depth].buffer[path[depth].index], key)) {
                path[depth].index += 2;
            }
            this.pathIndex = depth;
        } else {
            // One hash segment selects a single bit. If that bit is set in the node's data map the
            // key sits in this node; otherwise the slot leads to a child node.
            int bitMask = 1 << (CursorUtils.indexSegment(hp, shift));
            if (node.hasEntryAt(bitMask)) {
                // Key stored locally
                int dataIndex = node.entryKeyIndex(bitMask);
                TrieNodeCursor current = path[depth];
                // The data entries take the first bitCount(dataMap)*2 slots of the buffer, key
                // then value, and that count is the cursor's bound.
                int layout = Integer.bitCount(node.dataMap) * 2;
                Object[] data = node.buffer;
                current.reset(layout, dataIndex, data);
                this.pathIndex = depth;
            } else {
                // Key stored in a child node
                int childNodeIndex = node.nodeIndex(bitMask);
                TrieNode nextNode = node.nodeAtIndex(childNodeIndex);
                TrieNodeCursor current = path[depth];
                int dispatchIndex = Integer.bitCount(node.dataMap) * 2;
                Object[] childNodes = node.buffer;
                // Records the child slot in this depth's cursor before descending one level with
                // the same hash.
                current.reset(dispatchIndex, childNodeIndex, childNodes);
                this.rebuildPath(hp, nextNode, key, depth + 1);
            }
        }
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasMore) {
            TrieNodeCursor current = ((TrieNodeCursor[]) path)[pathIndex];
            // Captures the key before advancing, so remove knows which key to delete.
            this.lastKey = current.buffer[current.index];
            this.canRemove = true;
            return super.next();
        }
        IterationErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            IterationErrors.illegalState();
            return;
        }
        if (this.hasMore) {
            if (!this.hasMore) {
                IterationErrors.noSuchElement();
                return;
            }
            TrieNodeCursor current = ((TrieNodeCursor[]) this.path)[this.pathIndex];
            // This is the key the cursor points at now, which is the next to be returned. It is
            // saved before the removal so the path can be rebuilt to it after the trie changes
            // shape; a null key hashes to 0.
            Object key = current.buffer[current.index];
            HashMapViewBuilder builder = this.map;
            NfcIconProvider.asMutableMap(builder).remove(this.lastKey);
            int hash = key != null ? key.hashCode() : 0;
            this.rebuildPath(hash, builder.node, key, 0);
        } else {
            HashMapViewBuilder builder = this.map;
            NfcIconProvider.asMutableMap(builder).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncs with the builder so this iterator's own removal does not raise
        // ConcurrentModificationException on the next call.
        this.expectedModCount = this.map.modCount;
    }
}
