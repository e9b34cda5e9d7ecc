package unnamed;

/**
 * Holder of unrelated static helpers: arrays.
 */
public final class ArrayWrappers {
    private ArrayWrappers() {
    }

    /** The array, held so it can be handed on as one object. */
    public static Object wrap(int[] array) {
        return new Object[]{array};
    }
}
