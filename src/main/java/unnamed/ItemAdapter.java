/*
 * A base adapter whose row count is the size of the items list; subclasses supply the view
 * holders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items added one by one.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();

    public final void addItem(Object item) {
        items.add(item);
        // The position is the new last index, so adding to an empty list reports an insert at 0.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
