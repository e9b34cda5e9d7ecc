package unnamed;

/**
 * A list read by index, as ElementIterator walks it.
 */
public interface ByteArrayList {
    int size();

    Object get(int index);
}
