package unnamed;

/**
 * A node of a modifier chain as seen from its layout: the chain node it is, the view that owns its
 * layout and its layout coordinates.
 */
public abstract class ModifierNodeBase {
    public StateBase node;
    public ViewHolderOwner owner;
    public Object coordinates;
}
