package unnamed;

/**
 * Supplies a value on request.
 */
public interface Provider2 {
    Object get();
}
