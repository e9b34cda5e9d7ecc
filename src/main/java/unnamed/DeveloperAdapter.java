/*
 * Shows a list of developer names in a RecyclerView: submitItems swaps in a new item list and
 * redraws all rows, and each row is a TextView made in code whose text is its item's name.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows developers' names, one a row; kind tells the lists apart.
 */
public final class DeveloperAdapter extends RecyclerView.Adapter<DeveloperAdapter.Holder> {
    public final int kind;
    public final List<DeveloperItem> items = new ArrayList<>();

    public DeveloperAdapter(int kind) {
        this.kind = kind;
    }

    public void submitItems(List<DeveloperItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // With no change details given, every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the name spans the row's width and is as
        // tall as its text.
        name.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new Holder(name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** A row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
