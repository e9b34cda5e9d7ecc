package unnamed;

/**
 * A modifier node in a layout node's chain: linked to its parent and child, attached or not;
 * reuse resets it in three passes.
 */
public class ModifierNodeLink {
    public ModifierNodeLink parent;
    public ModifierNodeLink child;
    public boolean attached;
    public boolean resetting;

    public void markAttached() {
        this.attached = true;
    }

    public void startReset() {
        this.resetting = true;
    }

    /** Back to the state of a new node; nothing is kept here. */
    public void reset() {
    }

    public void finishReset() {
        this.resetting = false;
    }
}
