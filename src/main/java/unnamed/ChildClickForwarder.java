/*
 * Turns a click on a row's child view into a call to the item provider. It passes the row's data
 * item and its position in the data list. The adapter position is first checked, then shifted past
 * the header.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Hands the click of a row's child view to the row's item provider (kind 0).
 */
public final class ChildClickForwarder implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseProviderAdapter adapter;
    public final ItemProvider provider;
    public final int kind;

    public ChildClickForwarder(BaseViewHolder holder, BaseProviderAdapter adapter, ItemProvider provider, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A holder that is detached or being removed reports NO_POSITION, so such a click is
        // dropped.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With a header row, adapter position 3 becomes data index 2.
        position -= this.adapter.hasHeaderLayout() ? 1 : 0;
        this.provider.onChildClick(this.holder, view, this.adapter.data.get(position), position);
    }
}
