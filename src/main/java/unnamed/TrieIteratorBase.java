package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a hash trie depth first with one cursor per level in path (the deepest level lists
 * colliding keys): pathIndex is the level whose cursor is at the next entry, and hasMore is false
 * once every entry has been handed out.
 */
public class TrieIteratorBase implements Iterator {
    /** The last level that picks slots by hash; the level below it lists colliding keys. */
    private static final int LAST_HASH_LEVEL = 6;

    public final TrieNodeCursor[] path;
    public int pathIndex;
    public boolean hasMore = true;

    public TrieIteratorBase(TrieNode root, TrieNodeCursor[] path) {
        this.path = path;
        path[0].reset(2 * Integer.bitCount(root.dataMap), 0, root.buffer);
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    /** The level at or below the given one whose cursor is at an entry, or -1. */
    private int moveToNextNodeWithData(int level) {
        if (this.path[level].hasNextKey()) {
            return level;
        }
        if (this.path[level].hasNextNode()) {
            TrieNode node = this.path[level].currentNode();
            if (level == LAST_HASH_LEVEL) {
                this.path[level + 1].reset(node.buffer.length, 0, node.buffer);
            } else {
                this.path[level + 1].reset(2 * Integer.bitCount(node.dataMap), 0, node.buffer);
            }
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.path[this.pathIndex].hasNextKey()) {
            return;
        }
        for (int i = this.pathIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.path[i].hasNextNode()) {
                this.path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.pathIndex = result;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveToNextNode();
            }
            this.path[i].reset(0, 0, TrieNode.EMPTY.buffer);
        }
        this.hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        Object result = this.path[this.pathIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
