package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Holder of unrelated static helpers.
 */
public abstract class IteratorErrors {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The error of an element that can't serve where it is taken: the iterator's next one. */
    public static RuntimeException nextAsError(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }
}
