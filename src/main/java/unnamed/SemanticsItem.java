package unnamed;

import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;

/**
 * A node of the semantics tree and the layout node it belongs to.
 */
public final class SemanticsItem {
    public PrecomposedItem layoutNode;
    // Its id in the tree, the text it shows (null: none) and the nodes under it
    public int id;
    public CharSequence text;
    public final ArrayList<SemanticsItem> children = new ArrayList<>();

    /** A copy of the node and those under it, as they are now. */
    public SemanticsItem copy() {
        SemanticsItem copy = new SemanticsItem();
        copy.layoutNode = this.layoutNode;
        copy.id = this.id;
        copy.text = this.text;
        for (SemanticsItem child : this.children) {
            copy.children.add(child.copy());
        }
        return copy;
    }

    /** The node and those under it, by id. */
    public void collect(MutableIntObjectMap<SemanticsItem> nodes) {
        nodes.set(this.id, this);
        for (SemanticsItem child : this.children) {
            child.collect(nodes);
        }
    }
}
