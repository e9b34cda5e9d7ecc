package unnamed;

import java.util.Collection;

/**
 * A node of a tree shown as a flat list: its children, or null when it has none.
 */
public interface TreeNode {
    Collection getChildren();
}
