package unnamed;

/**
 * A persistent hash map: a trie root and its entry count.
 */
public class HashTrieMap {
    public final TrieNode root;
    public final int size;

    public HashTrieMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }
}
