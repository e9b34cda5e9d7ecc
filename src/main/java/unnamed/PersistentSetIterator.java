/*
 * Read-only iterator over elements chained through a map: each element maps to a node whose next
 * field names the following element. Iteration starts from the element passed to the constructor
 * and counts steps against the map size. Kind 0 reads PersistentSetNode links and any other kind
 * reads PersistentSetEntry links. Apart from the node type, both paths behave the same, including
 * remove, which always throws.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentSetIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Map backingMap;
    /**
     * Number of elements already returned.
     */
    public int index;
    public Object next;

    public PersistentSetIterator(Object obj, Map map, int i) {
        this.kind = i;
        this.next = obj;
        this.backingMap = map;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                // The count decides when iteration ends, so the final element's next link is never
                // looked up.
                return this.index < map.size();
            default:
                return this.index < map.size();
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.kind;
        Map map = this.backingMap;
        switch (i) {
            case 0:
                if (hasNext()) {
                    Object obj = this.next;
                    this.index++;
                    // The lookup by the current element must succeed; a missing entry means the
                    // element no longer finds its map slot, and this is reported as a concurrent
                    // modification.
                    Object obj2 = map.get(obj);
                    if (obj2 != null) {
                        this.next = ((PersistentSetNode) obj2).next;
                        return obj;
                    }
                    throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
                }
                // Reached once all elements counted by the map size have been returned.
                IteratorErrors.throwNoSuchElement();
                return null;
            default:
                if (hasNext()) {
                    Object obj3 = this.next;
                    this.index++;
                    Object obj4 = map.get(obj3);
                    if (obj4 != null) {
                        this.next = ((PersistentSetEntry) obj4).next;
                        return obj3;
                    }
                    throw new ConcurrentModificationException("Hash code of an element (" + obj3 + ") has changed after it was added to the persistent set.");
                }
                IteratorErrors.throwNoSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
