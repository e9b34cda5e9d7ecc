package unnamed;

import java.util.Collection;

/**
 * Iterable helpers.
 */
public final class IterableSupport {
    private IterableSupport() {
    }

    /** The size of a collection, or the default for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
