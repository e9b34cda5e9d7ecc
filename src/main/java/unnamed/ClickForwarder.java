/*
 * Forwards a row's click to the item provider registered for that row's view type. The row's data
 * item and its position go with it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Hands a row's click to its adapter (kind 3: the item provider of the row's view type).
 */
public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final BaseViewHolder holder;
    public final BaseProviderAdapter adapter;

    public ClickForwarder(int kind, BaseViewHolder holder, BaseProviderAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A detached or removed holder reports NO_POSITION, and the click is then dropped.
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The header row is not in the data, so position 4 maps to index 3 when a header is shown.
        position -= this.adapter.hasHeaderLayout() ? 1 : 0;
        ItemProvider provider = this.adapter.getItemProvider(this.holder.getItemViewType());
        // A view type with no provider ignores the click.
        if (provider != null) {
            provider.onClick(this.holder, view, this.adapter.data.get(position), position);
        }
    }
}
