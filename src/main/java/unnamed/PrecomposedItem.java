package unnamed;

/**
 * A node of the layout tree, as a subcomposing layout and the semantics walk see it: its
 * children and its chain of modifier nodes.
 */
public abstract class PrecomposedItem {
    public NodeChain nodes;

    /** The node's children (an ItemProvider). */
    public abstract Object getChildren();

    /**
     * Asks for the node to be measured again; forceRequest measures it even when it was already
     * asked to be. defaultMask names the flags left at their defaults.
     */
    public abstract void requestRemeasure(boolean forceRequest);

    public static void invalidate$default(PrecomposedItem item, boolean forceRequest, int defaultMask) {
        item.requestRemeasure(forceRequest);
    }
}
