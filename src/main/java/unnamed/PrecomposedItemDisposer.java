/*
 * Handle that disposes one precomposed slot in a SubcomposeState. a drops stale entries and
 * removes the slot from the slot table. When a node was found, it updates the counters, moves the
 * node from the precomposed tail of the root's children into the reusable region, and truncates
 * there. Finally it invalidates the root if the slot key is still listed among the precomposed
 * slots.
 */
package unnamed;

import java.util.Map;

public final class PrecomposedItemDisposer implements PrecomposedSlotHandle {
    public final SubcomposeState subcomposeState;
    public final SlotKey slotKey;

    public PrecomposedItemDisposer(SubcomposeState subcomposeState, SlotKey slotKey) {
        this.subcomposeState = subcomposeState;
        this.slotKey = slotKey;
        new InitTracker();
    }

    @Override // unnamed.PrecomposedSlotHandle
    public final void a() {
        SubcomposeState subcomposeState = this.subcomposeState;
        PrecomposedItem precomposedItem = subcomposeState.root;
        subcomposeState.trimStale();
        Map slotTable = subcomposeState.slotTable;
        SlotKey slotKey = this.slotKey;
        PrecomposedItem precomposedItem2 = (PrecomposedItem) slotTable.remove(slotKey);
        if (precomposedItem2 != null) {
            int i = subcomposeState.precomposedCount;
            if (i <= 0) {
                ComposeLogger.warn("No pre-composed items to dispose");
            }
            int indexOf = ((ItemProvider) precomposedItem.getChildren()).items.indexOf(precomposedItem2);
            // Precomposed items occupy the last precomposedCount children; both checks only warn,
            // and disposal continues either way.
            if (indexOf < ((ItemProvider) precomposedItem.getChildren()).items.count - i) {
                ComposeLogger.warn("Item is not in pre-composed item range");
            }
            subcomposeState.reusedCount++;
            subcomposeState.precomposedCount--;
            subcomposeState.reusableSlots.remove(precomposedItem2);
            // The target index is children minus precomposed minus reused. With 10 children, 3
            // precomposed and 0 reused, the updated counts give 10 - 2 - 1 = 7.
            int i2 = (((ItemProvider) precomposedItem.getChildren()).items.count - subcomposeState.precomposedCount) - subcomposeState.reusedCount;
            subcomposeState.moveItem(indexOf, i2);
            subcomposeState.truncateAt(i2);
        }
        if (subcomposeState.precomposedSlots.contains(slotKey)) {
            PrecomposedItem.invalidate$default(precomposedItem, true, 6);
        }
    }
}
