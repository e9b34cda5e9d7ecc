package unnamed;

/**
 * The link a persistent ordered set keeps for one element: the element after it.
 */
public final class PersistentSetNode {
    public final Object next;

    public PersistentSetNode(Object next) {
        this.next = next;
    }
}
