/*
 * Static helpers that each throw unconditionally: three raise NoSuchElementException and one
 * raises IndexOutOfBoundsException, so callers can use them as plain statements.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers of the iterators.
 */
public final class Iterators {
    private Iterators() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwMissingElement() {
        throw new NoSuchElementException();
    }

    public static void indexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
