package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A composition's slot table and the path of the context it sits in.
 */
public final class SlotContext {
    public final SlotTable slotTable;
    public final List parentPath;

    public SlotContext(SlotTable slotTable, List parentPath) {
        this.slotTable = slotTable;
        this.parentPath = parentPath;
    }

    public List currentPath() {
        return new ArrayList(this.parentPath);
    }
}
