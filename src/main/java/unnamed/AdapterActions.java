package unnamed;

import java.util.List;

/**
 * Actions on the rows of the snapshot detail list.
 */
public final class AdapterActions {
    private AdapterActions() {
    }

    /**
     * Opens or closes the category at position: its rows are put in the list right after it, or
     * taken out.
     */
    public static void toggleExpand(SnapshotAdapter adapter, int position) {
        SnapshotCategoryNode category = (SnapshotCategoryNode) adapter.getData().get(position);
        List data = adapter.getData();
        int first = position + 1 + adapter.getHeaderLayoutCount();
        int count = category.items.size();
        if (category.active) {
            data.subList(position + 1, position + 1 + count).clear();
            adapter.notifyItemRangeRemoved(first, count);
        } else {
            data.addAll(position + 1, category.items);
            adapter.notifyItemRangeInserted(first, count);
        }
        category.active = !category.active;
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }
}
