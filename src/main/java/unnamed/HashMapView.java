/*
 * Read-only map backed by a hash trie root and a stored size. Lookups hash the key and delegate to
 * the root node with a third argument of 0. The key, entry and value views are new wrappers over
 * this map on each call.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class HashMapView extends AbstractMapBase {
   /**
    * Shared empty instance: the empty trie node with a size of 0.
    */
   public static final HashMapView EMPTY = new HashMapView(TrieNode.EMPTY, 0);
   public final TrieNode root;
   /**
    * The size comes from the caller rather than from counting the trie, so it has to match the
    * root's entries for getSize and equals to be right.
    */
   public final int size;

   public HashMapView(TrieNode root, int size) {
      this.root = root;
      this.size = size;
   }

   @Override
   public final Set entrySet() {
      // Passing 1 selects the entry view, while getKeys passes 0 for keys.
      return new HashMapSetView(this, 1);
   }

   @Override
   public final boolean containsKey(Object key) {
      int hash;
      // A null key uses hash 0.
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.containsKey(hash, key, 0);
   }

   @Override
   public final Set getKeys() {
      return new HashMapSetView(this, 0);
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Collection values() {
      return new ValuesView(1, this);
   }

   @Override
   public final Object get(Object key) {
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      return this.root.get(hash, key, 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Checks run in order: identity, Map type and size. Trie-backed maps and builders are then
      // compared node by node with a value equality chosen for that kind of other side, and any
      // other map falls back to the base comparison.
      if (other != this) {
         if (!(other instanceof Map)) {
            return false;
         } else if (this.getSize() != ((Map)other).size()) {
            return false;
         } else {
            return other instanceof HashMapView
               ? this.root.equalsNode(((HashMapView)other).root, ValueEquality.FOR_MAP)
               : (other instanceof HashMapViewBuilder ? this.root.equalsNode(((HashMapViewBuilder)other).node, ValueEquality.FOR_BUILDER) : super.equals(other));
         }
      } else {
         return true;
      }
   }
}
