package unnamed;

/**
 * The outermost coordinator of a layout node: it reports the node's alignment lines; getRoot
 * gives the coordinator at the tree's root, whose lookaheadHolder reports the lookahead ones.
 */
public abstract class OuterCoordinator extends NodeWrapper {
    public OuterCoordinator lookaheadHolder;

    /** The alignment lines last measured, or null. */
    public abstract Object getAlignmentLines();

    public abstract OuterCoordinator getRoot();
}
