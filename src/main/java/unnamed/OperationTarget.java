package unnamed;

/**
 * Applies node changes to the tree a composition drives: apply runs a block on the current node.
 */
public interface OperationTarget {
    /** Runs block (a two-argument function) on node with value. */
    void apply(Object block, Object node, Object value);
}
