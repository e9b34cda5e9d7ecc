package unnamed;

/**
 * A row node of the snapshot detail list, under its category (SnapshotCategoryNode).
 */
public class BaseNode {
    public final DiffRow item;

    public BaseNode(DiffRow item) {
        this.item = item;
    }
}
