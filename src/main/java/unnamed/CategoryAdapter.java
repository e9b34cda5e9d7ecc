/*
 * Each row is a TextView built in code, not inflated, and convert binds one
 * SnapshotDetailCountNode to it. The node's status picks both the format string and the text
 * colour, and its count fills the string. setItems just hands the list to setList.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The counts of a category of the snapshot detail list, side by side (kind 7): each
 * SnapshotDetailCountNode as "2 added", "1 removed"... in the colour of its status.
 */
public final class CategoryAdapter extends BaseItemAdapter {
    public final int kind;

    public CategoryAdapter(int kind) {
        this.kind = kind;
    }

    public void setItems(List items) {
        setList(items);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        TextView view = new TextView(parent.getContext());
        // The end padding is doubled, 8dp against 4dp on the other sides, so counts laid side by
        // side keep a gap between them.
        int padding = ListUtils.dpToPx(4);
        view.setPadding(padding, padding, padding * 2, padding);
        // Both sides wrap their content so that several short counts can share one row.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item must be a SnapshotDetailCountNode; any other item ends in a
        // ClassCastException.
        SnapshotDetailCountNode node = (SnapshotDetailCountNode) item;
        TextView view = (TextView) holder.itemView;
        int text;
        int color;
        // The status is the count's place: added, removed, changed, moved.
        switch (node.status) {
            case 0:
                text = R.string.snapshot_indicator_added;
                color = R.color.snapshot_diff_added;
                break;
            case 1:
                text = R.string.snapshot_indicator_removed;
                color = R.color.snapshot_diff_removed;
                break;
            case 2:
                text = R.string.snapshot_indicator_changed;
                color = R.color.snapshot_diff_changed;
                break;
            // Every status other than 0, 1 or 2, negative ones included, is shown as moved.
            default:
                text = R.string.snapshot_indicator_moved;
                color = R.color.snapshot_diff_moved;
                break;
        }
        // The count is formatted into the chosen string, so a node with status 0 and count 2 reads
        // "2 added" in the added colour.
        bindText(view, getContext().getString(text, node.count));
        view.setTextColor(getContext().getColor(color));
    }
}
