package unnamed;

/**
 * Finds what a layout node is attached to.
 */
public abstract class MyThread {
    /** The owner the node is attached to; fails when it is not attached. */
    public static LayoutOwner ownerOf(UiLayoutNode node) {
        LayoutOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /** What a layout tree is attached to: it observes the state its measuring reads. */
    public interface LayoutOwner {
        SnapshotReadObserver getSnapshotObserver();
    }
}
