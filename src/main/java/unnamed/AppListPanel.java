package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A panel listing apps (the apps of a chart's slice); a click opens an app's detail.
 */
public final class AppListPanel extends FrameLayout {
    public final AppListAdapter adapter = new AppListAdapter(0);
    public final RecyclerView list;

    public AppListPanel(Context context) {
        super(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
