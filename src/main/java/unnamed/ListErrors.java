package unnamed;

/**
 * Throw helpers of the list types.
 */
public final class ListErrors {
    private ListErrors() {
    }

    public static void indexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }
}
