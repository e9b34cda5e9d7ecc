package unnamed;

/**
 * The modifier nodes of a layout node, from head to tail.
 */
public final class NodeChain {
    public ModifierNodeLink head;
    public ModifierNodeLink tail;
    /** The kinds of node in the chain, one bit each (8: semantics). */
    public int kinds;

    public boolean hasKind(int kind) {
        return (this.kinds & kind) != 0;
    }

    /** Marks every node attached, head to tail. */
    public void runAttachLifecycle() {
        for (ModifierNodeLink node = this.head; node != null; node = node.child) {
            node.attached = true;
        }
    }
}
