package unnamed;

/**
 * A list read by index; its length is count().
 */
public interface ObjectList {
    int count();

    Object get(int index);
}
