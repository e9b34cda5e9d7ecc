package unnamed;

/**
 * Iterates the elements held in a persistent vector's trie: each node has up to 32 children, and
 * the leaves, height levels down from the root (1 when the root is a leaf), hold the elements.
 */
public final class TrieIterator extends IndexedListIterator {
    public final Object[] root;
    public final int height;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size, 0);
        this.root = root;
        this.height = height;
    }

    /** The element at index: each level takes 5 bits of it, from the top. */
    public final Object elementAt(int index) {
        Object[] node = this.root;
        for (int level = this.height - 1; level > 0; level--) {
            node = (Object[]) node[(index >> (5 * level)) & 31];
        }
        return node[index & 31];
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Iterators.throwNoSuchElement();
        }
        return elementAt(this.index++);
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Iterators.throwNoSuchElement();
        }
        return elementAt(--this.index);
    }
}
