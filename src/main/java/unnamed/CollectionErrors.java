package unnamed;

import java.util.NoSuchElementException;

/**
 * The failures of reading a collection or sequence.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
