package unnamed;

/**
 * Where a request's image goes.
 */
public interface RequestTarget {
}
