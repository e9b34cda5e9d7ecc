package unnamed;

/**
 * A node that gives a value.
 */
public interface ValueNode {
}
