package unnamed;

/**
 * Writes the slot table of a composition; position is the current slot.
 */
public abstract class SpreadNode {
    public int position;

    /** Records an action on the group at the given slot position. */
    public abstract void addNode(int position, NodeAction action);
}
