/*
 * Vertical view that shows a header titled with the xml_detail string above a list that fills the
 * rest of the space. setText replaces the list's content with the given text.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;

public final class XmlDetailView extends LinearLayout {
    public final TextLineAdapter adapter;
    public final HeaderView headerView;

    public XmlDetailView(Context context) {
        super(context);
        this.adapter = new TextLineAdapter(10);
        HeaderView headerView = new HeaderView(context);
        // Full width (-1, MATCH_PARENT) and height that wraps its content (-2, WRAP_CONTENT).
        headerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        headerView.getTitle().setText(context.getString(R.string.xml_detail));
        this.headerView = headerView;
        DetailListView listView = new DetailListView(context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        listView.setAdapter(this.adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        // 2 is OVER_SCROLL_NEVER, so no over-scroll glow is shown.
        listView.setOverScrollMode(2);
        listView.setVerticalScrollBarEnabled(false);
        // Without clipping, children may draw into the padding and past the list's bounds.
        listView.setClipToPadding(false);
        listView.setClipChildren(false);
        listView.setNestedScrollingEnabled(false);
        // 1 is VERTICAL, so the header sits above the list in the order they are added.
        setOrientation(1);
        addView(headerView);
        addView(listView);
    }

    public final HeaderView getHeaderView() {
        return this.headerView;
    }

    public final void setText(CharSequence charSequence) {
        // Submits a two-item list: the given text followed by an empty string.
        this.adapter.submitList(kotlin.collections.CollectionsKt.listOf(new CharSequence[]{charSequence, ""}));
    }
}
