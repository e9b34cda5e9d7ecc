package unnamed;

/**
 * Reads what a node's layout holds; both fail on a node that is not attached.
 */
public abstract class NodeUtils {
    /** The view that owns the node's layout. */
    public static ViewHolderOwner requireOwner(Object node) {
        ViewHolderOwner owner = ((ModifierNodeBase) node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The node's layout coordinates. */
    public static Object requireCoordinates(Object node) {
        Object coordinates = ((ModifierNodeBase) node).coordinates;
        if (coordinates == null) {
            throw new IllegalStateException("Cannot obtain node coordinates. Is the Modifier.Node attached?");
        }
        return coordinates;
    }
}
