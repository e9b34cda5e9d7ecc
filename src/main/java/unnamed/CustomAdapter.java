package unnamed;

/**
 * An adapter registered for one class in place of the default ones.
 */
public interface CustomAdapter {
}
