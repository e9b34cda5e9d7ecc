package unnamed;

/**
 * A handle a NodeBase creates around a DisposeHandle; it adds no members.
 */
public interface HandleRef {
}
