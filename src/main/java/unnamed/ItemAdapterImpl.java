package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemAdapter whose items are the views themselves, one row each (kind 0).
 */
public final class ItemAdapterImpl extends ItemAdapter {
    public final int kind;

    public ItemAdapterImpl(int kind) {
        this.kind = kind;
    }

    /** Each row is its own type, so each view gets its own holder and keeps its parent. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder((View) items.get(viewType)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
