package unnamed;

/**
 * The state a NodeBase reports; it adds no members.
 */
public interface NodeState {
}
