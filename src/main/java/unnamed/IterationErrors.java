package unnamed;

import java.util.Iterator;

/**
 * The errors of iteration helpers.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    /** The error for a collection that was expected to be empty but has the iterator's next element. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("Expected an empty collection, found " + iterator.next());
    }

    /** Fails: the iterator has no next element. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Fails: remove was called without a next before it. */
    public static void illegalState() {
        throw new IllegalStateException();
    }
}
