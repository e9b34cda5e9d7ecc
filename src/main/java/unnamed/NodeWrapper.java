package unnamed;

/**
 * The part of a layout node that measures, places and draws one step of its modifier chain;
 * mWrapped is the step inside it.
 */
public abstract class NodeWrapper {
    public UiNode layoutNode;
    public LayerHandle layer;
    public NodeWrapper mWrapped;

    public abstract boolean isAttached();

    /** Updates the layer's parameters; forceUpdate updates them even when nothing changed. */
    public abstract void refreshLayer(boolean forceUpdate);
}
