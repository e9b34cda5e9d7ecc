/*
 * Forwards range change, insert and remove events to a RecyclerView adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a list view which of its rows changed, by adapter position.
 */
public final class ItemChangeNotifier {
    private final RecyclerView.Adapter adapter;

    public ItemChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void notifyChanged(int position, Object payload, int count) {
        // The parameters arrive as position, payload, count, but the adapter takes position,
        // count, payload, so the order is swapped here.
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }

    public void notifyInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    public void notifyRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }
}
