package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Hands a long press to the item provider: of the row (with no provider given, the one of the
 * row's view type) or of a child view.
 */
public final class LongClickForwarder implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseProviderAdapter adapter;
    public final ItemProvider provider;

    public LongClickForwarder(BaseViewHolder holder, BaseProviderAdapter adapter) {
        this(holder, adapter, null);
    }

    public LongClickForwarder(BaseViewHolder holder, BaseProviderAdapter adapter, ItemProvider provider) {
        this.holder = holder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = this.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        position -= this.adapter.hasHeaderLayout() ? 1 : 0;
        Object item = this.adapter.data.get(position);
        if (this.provider != null) {
            return this.provider.onChildLongClick(this.holder, view, item, position);
        }
        ItemProvider rowProvider = this.adapter.getItemProvider(this.holder.getItemViewType());
        return rowProvider != null && rowProvider.onLongClick(this.holder, view, item, position);
    }
}
