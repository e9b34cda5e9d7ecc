/*
 * A tree node that groups a list of items under an index and starts active; getItems and
 * getChildren return the same list object, so a change made through one shows in the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SnapshotCategoryNode implements TreeNode {
    public final ArrayList items;
    public final int index;
    public boolean active = true;

    public SnapshotCategoryNode(int index, ArrayList items) {
        this.items = items;
        this.index = index;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public Collection getChildren() {
        return this.items;
    }
}
