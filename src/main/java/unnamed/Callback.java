package unnamed;

/**
 * A callback with no arguments.
 */
public interface Callback {
    void invoke();
}
