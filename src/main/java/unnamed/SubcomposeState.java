package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The slots of a subcomposing layout: root's children are the slot nodes. Slots precomposed
 * ahead of use sit at the end of the children, the reusable ones just before them.
 */
public abstract class SubcomposeState {
    public PrecomposedItem root;
    public final Map slotTable = new HashMap();
    public int precomposedCount;
    public int reusedCount;
    public final Set reusableSlots = new HashSet();
    public final Set precomposedSlots = new HashSet();

    /** Drops the slots that were not used in the last pass. */
    public abstract void trimStale();

    /** Moves the child at from to to. */
    public abstract void moveItem(int from, int to);

    /** Keeps at most the given number of reusable slots, disposing of the others. */
    public abstract void truncateAt(int count);
}
