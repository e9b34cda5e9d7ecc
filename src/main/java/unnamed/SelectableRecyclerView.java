/*
 * A RecyclerView built with its adapter, which keeps that adapter in a final field and installs it
 * at once.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A single-choice list: its rows come from itemAdapter.
 */
public final class SelectableRecyclerView extends RecyclerView {
    public final ItemAdapter itemAdapter;

    public SelectableRecyclerView(Context context, ItemAdapter itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
        setAdapter(itemAdapter);
    }
}
