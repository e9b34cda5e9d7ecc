package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class Messages {
    /** The message of an index outside its range, e.g. "index: 5, size: 3". */
    public static String outOfRange(String name, int index, int size) {
        return name + ": " + index + ", size: " + size;
    }
}
