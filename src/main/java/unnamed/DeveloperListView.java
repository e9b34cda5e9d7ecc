/*
 * Vertical layout with a "Developers" header above a RecyclerView that lists developer items one
 * per row with spacing between them; setItems passes each new list to the adapter, which the list
 * then displays.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DeveloperListView extends LinearLayout {
    public final HeaderView header;
    public final DeveloperAdapter adapter;

    public DeveloperListView(Context context) {
        super(context);
        HeaderView headerView = new HeaderView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the full width and is only
        // as tall as its content.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        headerView.getTitle().setText("Developers");
        this.header = headerView;
        DeveloperAdapter developerAdapter = new DeveloperAdapter(3);
        adapter = developerAdapter;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        recyclerView.setPadding(ListUtils.dpToPx(16), ListUtils.dpToPx(16), ListUtils.dpToPx(16), ListUtils.dpToPx(16));
        recyclerView.setAdapter(developerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacingItemDecoration(ListUtils.dpToPx(4), 6));
        setOrientation(VERTICAL);
        addView(headerView);
        addView(recyclerView);
    }

    public HeaderView getHeaderView() {
        return this.header;
    }

    public final void setItems(List<DeveloperItem> items) {
        this.adapter.submitItems(items);
    }
}
