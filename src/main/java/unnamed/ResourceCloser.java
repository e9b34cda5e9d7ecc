package unnamed;

/**
 * Closes the resource it is given.
 */
public interface ResourceCloser {
    Object invoke(Object resource);
}
