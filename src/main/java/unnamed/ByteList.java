package unnamed;

/**
 * A list read by index, as ElementIterator walks it.
 */
public interface ByteList {
    int size();

    Object get(int index);
}
