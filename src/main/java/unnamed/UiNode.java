package unnamed;

/**
 * A node of the layout tree. Requests for measuring, layout and drawing are queued with the owner
 * while the node is attached; a deactivated node is kept for reuse and must not be updated.
 */
public abstract class UiNode implements ComposeNode {
    public boolean isDeactivated;

    public abstract boolean isAttached();

    public abstract void requestRemeasure(boolean forceRequest);

    public abstract void requestRelayout(boolean forceRequest);

    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    public abstract void requestLookaheadRelayout(boolean forceRequest);

    public abstract void invalidateNode();

    /** Rethrows the error with this node named in it. */
    public abstract void rethrowWithContext(Throwable error);

    /** Asks for a lookahead remeasure; each bit of defaultMask (1) puts the flag back to false. */
    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int defaultMask) {
        node.requestLookaheadRemeasure((defaultMask & 1) == 0 && forceRequest);
    }

    /** Asks for a lookahead relayout; each bit of defaultMask (1) puts the flag back to false. */
    public static void requestLookaheadRelayout(UiNode node, boolean forceRequest, int defaultMask) {
        node.requestLookaheadRelayout((defaultMask & 1) == 0 && forceRequest);
    }
}
