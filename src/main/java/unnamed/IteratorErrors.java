package unnamed;

import java.util.NoSuchElementException;

/**
 * Holder of unrelated static helpers.
 */
public abstract class IteratorErrors {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
