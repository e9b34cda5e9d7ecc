package unnamed;

/**
 * Tells the detail screen how many rows a tab shows, once its list is shown: the rows shown and
 * the size of the list handed in.
 */
public interface StatusHelper {
    void update(int count, int size);
}
