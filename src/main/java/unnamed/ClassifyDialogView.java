package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The content of the chart slice sheet: a titled header, the Android version the slice stands
 * for (when it stands for one) and the list of the slice's apps; a tap on an app opens its detail.
 */
public final class ClassifyDialogView extends LinearLayout {
    private final HeaderView headerView;
    private final TextView versionView;
    private final RecyclerView list;
    private final AppListAdapter adapter = new AppListAdapter(0);

    public ClassifyDialogView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.headerView = new HeaderView(context);
        addView(this.headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.versionView = new TextView(context);
        this.versionView.setVisibility(View.GONE);
        addView(this.versionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.list = new RecyclerView(context);
        this.list.setLayoutManager(new LinearLayoutManager(context));
        this.list.setAdapter(this.adapter);
        // A tap on an app opens its detail.
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> new SwitchDispatcher(3, context, this).onClick(view, position));
        addView(this.list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    public AppListAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getList() {
        return list;
    }

    /** Shows the Android version of the slice: its name, code name and API level. */
    public void setChart(VersionInfo node) {
        this.versionView.setText("Android " + node.versionName + " (" + node.codeName + "), API " + node.version);
        this.versionView.setVisibility(View.VISIBLE);
    }
}
