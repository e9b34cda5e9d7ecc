/*
 * A list iterator over a vector stored as a trie of full 32-element leaves plus a tail array.
 * Positions below the trie size are served by TrieIterator, and the rest by indexing into tail.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {
   public final Object[] tail;
   public final TrieIterator trieIterator;

   public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
      super(index, size, 1);
      this.tail = tail;
      // Elements in the trie, rounded down to a multiple of 32.
      int trieSize = size - 1 & -32;
      // With size 33, 32 elements sit in the trie and 1 in the tail; with size 32 the trie is
      // empty. An index past the trie starts the trie iterator at its end.
      int trieIndex = index > trieSize ? trieSize : index;
      this.trieIterator = new TrieIterator(root, trieIndex, trieSize, height);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieIterator trie = this.trieIterator;
         if (trie.hasNext()) {
            ++this.index;
            return trie.next();
         }

         Object[] tail = this.tail;
         int current = this.index;
         this.index = current + 1;
         return tail[current - trie.size];
      } else {
         Iterators.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int current = this.index;
         TrieIterator trie = this.trieIterator;
         int trieSize = trie.size;
         // Stepping back from current returns element current - 1, which sits in tail while
         // current exceeds the trie size.
         if (current > trieSize) {
            this.index = current - 1;
            Object[] tail = this.tail;
            return tail[current - 1 - trieSize];
         } else {
            this.index = current - 1;
            return trie.previous();
         }
      } else {
         Iterators.throwNoSuchElement();
         return null;
      }
   }
}
