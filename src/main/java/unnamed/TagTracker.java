package unnamed;

/**
 * The arguments recorded with one operation of a change list, by index.
 */
public interface TagTracker {
    Object get(int index);
}
