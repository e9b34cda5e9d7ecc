/*
 * A mutable builder over a hash trie map: it starts from a built map's root and size, edits the
 * trie in place through the node's mutable operations, and build() turns the current root back
 * into a map. Each mutating call passes the builder itself to the trie, which can report the
 * displaced value through replacedValue and size changes through updateSize. The Map methods here
 * accept only LocalKey keys and LocalValue values; anything else reads as absent.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class PersistentHashMapBuilder extends MutableMapBase {
   public RequestScope map;
   public ModuleHolder ownerToken;
   public TrieNode root;
   public Object replacedValue;
   public int size;
   public int modCount;

   public PersistentHashMapBuilder(RequestScope map) {
      this.ownerToken = new ModuleHolder(3);
      this.root = map.root;
      this.size = map.size;
      this.map = map;
   }

   public final Object findValue(Object key) {
      // A null key hashes to 0, as in every lookup and edit here; the search starts at trie depth
      // 0.
      return this.root.get(key != null ? key.hashCode() : 0, key, 0);
   }

   public final boolean hasKey(Object key) {
      return this.root.containsKey(key != null ? key.hashCode() : 0, key, 0);
   }

   public final Object removeKey(Object key) {
      // Cleared first so a value left by an earlier call is never returned; the trie may set it
      // during this call.
      this.replacedValue = null;
      TrieNode node = this.root.mutableRemove(key != null ? key.hashCode() : 0, key, 0, this);
      // A null result from the trie is replaced by the shared empty node, so root is never null.
      this.root = node == null ? TrieNode.EMPTY : node;
      return this.replacedValue;
   }

   public final void updateSize(int size) {
      this.size = size;
      // Every size change also counts as a modification in modCount.
      ++this.modCount;
   }

   @Override
   public final boolean containsKey(Object key) {
      boolean result;
      if (key instanceof LocalKey) {
         result = this.hasKey((LocalKey)key);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      boolean result;
      if (value instanceof LocalValue) {
         result = super.containsValue((LocalValue)value);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Set getEntries() {
      return (Set)(new BuilderSetView(1, this));
   }

   @Override
   public final Object get(Object key) {
      Object result;
      if (key instanceof LocalKey) {
         result = (LocalValue)this.findValue((LocalKey)key);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      Object result;
      if (key instanceof LocalKey) {
         result = (LocalValue)super.getOrDefault((LocalKey)key, (LocalValue)defaultValue);
      } else {
         result = defaultValue;
      }

      return result;
   }

   @Override
   public final Set getKeys() {
      return (Set)(new BuilderSetView(0, this));
   }

   @Override
   public final Object put(Object key, Object value) {
      this.replacedValue = null;
      this.root = this.root.mutablePut(key != null ? key.hashCode() : 0, key, value, 0, this);
      return this.replacedValue;
   }

   @Override
   public final void putAll(Map from) {
      boolean isTrieMap = from instanceof HashTrieMap;
      HashTrieMap trieMap = null;
      if (isTrieMap) {
         trieMap = (HashTrieMap)from;
      }

      HashTrieMap other = trieMap;
      if (trieMap == null) {
         PersistentHashMapBuilder builder;
         if (from instanceof PersistentHashMapBuilder) {
            builder = (PersistentHashMapBuilder)from;
         } else {
            builder = null;
         }

         if (builder != null) {
            // A builder argument is first built into a map so its root can be merged node by node.
            other = builder.build();
         } else {
            other = null;
         }
      }

      if (other == null) {
         super.putAll(from);
      } else {
         // The counter collects how many keys both maps share, so those keys are not counted
         // twice: 5 entries plus a 3-entry map with 1 shared key gives 3 + 5 - 1 = 7.
         IntCounter counter = new IntCounter();
         counter.count = 0;
         int oldSize = this.size;
         this.root = this.root.mutablePutAll(other.root, 0, counter, this);
         int newSize = other.size + oldSize - counter.count;
         if (oldSize != newSize) {
            this.updateSize(newSize);
         }
      }

   }

   @Override
   public final Object remove(Object key) {
      Object result;
      if (key instanceof LocalKey) {
         result = (LocalValue)this.removeKey((LocalKey)key);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = this.getLength();
      TrieNode node = this.root.mutableRemoveEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
      this.root = node == null ? TrieNode.EMPTY : node;
      // Returns true only when the trie removed the entry and the size dropped.
      return oldSize != this.getLength();
   }

   @Override
   public final int getLength() {
      return this.size;
   }

   @Override
   public final Collection getValues() {
      return (Collection)(new BuilderCollectionView(2, this));
   }

   public final RequestScope build() {
      RequestScope result = this.map;
      // With an unchanged root the last built map is returned as is; otherwise a new owner token
      // is taken, and the current root and size are wrapped in a new map, which becomes the base
      // for the next build.
      if (this.root != result.root) {
         this.ownerToken = new ModuleHolder(3);
         result = new RequestScope(this.root, this.getLength());
      }

      this.map = result;
      return result;
   }

   @Override
   public final void clear() {
      this.root = TrieNode.EMPTY;
      this.updateSize(0);
   }
}
