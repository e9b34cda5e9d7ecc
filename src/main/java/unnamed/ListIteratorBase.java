package unnamed;

/**
 * Base of the read-only iterators: remove is not supported.
 */
public abstract class ListIteratorBase {
    public ListIteratorBase(int kind) {
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
