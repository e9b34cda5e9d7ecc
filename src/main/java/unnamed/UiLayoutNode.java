package unnamed;

/**
 * A node of the layout tree as its layout delegate sees it: its parent, its outer coordinator,
 * the owner it is attached to, and whether it is the root of a lookahead pass.
 */
public abstract class UiLayoutNode {
    public LayoutDelegate layoutDelegate;
    public NodeWrapper nodeCoordinator;
    public MyThread.LayoutOwner owner;
    public boolean isLookaheadRoot;

    public abstract UiLayoutNode getParent();

    /** Asks for the node to be measured again; forceRequest asks even when it already was. */
    public abstract void requestRemeasure(boolean forceRequest);

    /** Asks for the node's lookahead pass to be measured again. */
    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    /** requestRemeasure with defaults: bit 1 of defaultMask puts forceRequest back to false. */
    public static void requestRemeasure$ui_release$default(UiLayoutNode node, boolean forceRequest, int defaultMask) {
        node.requestRemeasure((defaultMask & 1) == 0 && forceRequest);
    }

    /** requestLookaheadRemeasure with defaults: bit 1 of defaultMask puts forceRequest back to false. */
    public static void requestLookaheadRemeasure$ui_release$default(UiLayoutNode node, boolean forceRequest, int defaultMask) {
        node.requestLookaheadRemeasure((defaultMask & 1) == 0 && forceRequest);
    }
}
