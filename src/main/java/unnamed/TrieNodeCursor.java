package unnamed;

import java.util.Iterator;

/**
 * Where a hash-map iterator stands in one trie node: buffer is the node's buffer, its first
 * dataSize slots the node's keys and values, and index the slot it is at (a key while below
 * dataSize, then a child node).
 */
public abstract class TrieNodeCursor implements Iterator {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public void reset(int dataSize, int index, Object[] buffer) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public boolean hasNextKey() {
        return this.index < this.dataSize;
    }

    public boolean hasNextNode() {
        return this.index < this.buffer.length;
    }

    public TrieNode currentNode() {
        return (TrieNode) this.buffer[this.index];
    }

    public void moveToNextNode() {
        this.index++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }
}
