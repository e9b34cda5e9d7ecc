package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over a data list with view holders of BaseViewHolder: it binds each row through
 * convert, can make rows span a grid's width, and tells the list of the changes it makes. It has no
 * header rows and no differ, so lists are set directly.
 */
public abstract class QuickAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List data = new ArrayList();
    public final ItemChangeNotifier notifier = new ItemChangeNotifier(this);
    public View.OnClickListener onItemClickListener;
    public View.OnLongClickListener onItemLongClickListener;
    public ChildClickListener childClickListener;

    public abstract void convert(BaseViewHolder holder, Object item);

    /** The view type of the data item at position. */
    public int getItemViewType2(int position) {
        return 0;
    }

    public boolean hasHeaderLayout() {
        return false;
    }

    /** Whether rows of the view type span a staggered grid's width. */
    public boolean isFullSpan(int viewType) {
        return false;
    }

    /** Lists are set directly while no differ is set, and none is. */
    public boolean shouldSetDirectly() {
        return true;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType2(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(this.onItemClickListener);
        }
        if (this.onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(this.onItemLongClickListener);
        }
        convert(holder, this.data.get(position));
    }

    public void onViewAttached(BaseViewHolder holder) {
        if (isFullSpan(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttached((BaseViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onViewRecycled((BaseViewHolder) holder);
    }

    public void onViewRecycled(BaseViewHolder holder) {
    }

    public void removeAt(int position) {
        if (position >= this.data.size()) {
            return;
        }
        this.data.remove(position);
        this.notifier.notifyRemoved(position, 1);
        if (this.data.isEmpty()) {
            onDataEmptied();
        }
    }

    /** The list became empty: every row is redrawn. */
    public void onDataEmptied() {
        notifyDataSetChanged();
    }

    public void submitList(List list, Runnable commitCallback) {
        setData(list);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public void addData(Collection newData) {
        int start = this.data.size();
        this.data.addAll(newData);
        this.notifier.notifyInserted(start, newData.size());
    }

    public void setData(List list) {
        this.data = list == null ? new ArrayList() : list;
        notifyDataSetChanged();
    }
}
