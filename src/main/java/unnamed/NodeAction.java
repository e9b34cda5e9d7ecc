package unnamed;

/**
 * An action recorded on a slot: its kind (1 deactivates the group), the remember manager and the
 * slot writer it runs with.
 */
public final class NodeAction {
    public final int kind;
    public final BoundsSpec rememberManager;
    public final SpreadNode slots;

    public NodeAction(int kind, BoundsSpec rememberManager, SpreadNode slots) {
        this.kind = kind;
        this.rememberManager = rememberManager;
        this.slots = slots;
    }
}
