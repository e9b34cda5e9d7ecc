package unnamed;

/**
 * What a NodeBase's handle wraps; it adds no members.
 */
public interface DisposeHandle {
}
