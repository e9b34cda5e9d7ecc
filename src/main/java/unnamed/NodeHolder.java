package unnamed;

/**
 * Holds a node that redraws when the values it read change.
 */
public abstract class NodeHolder {
    public DrawLayer node;

    public abstract boolean isAttached();
}
