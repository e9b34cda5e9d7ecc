/*
 * Stacks a header above a list in a vertical layout. The header is titled with the alternative
 * launch method string. The list shows the rows of the public adapter field; this class never sets
 * that adapter's items or click listener.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;

/**
 * The content of the alternative launch sheet: its title over the list of the app's activities.
 */
public final class LaunchListView extends LinearLayout {
    public final LaunchAdapter adapter = new LaunchAdapter();
    public final HeaderView headerView;

    public LaunchListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        headerView = new HeaderView(context);
        headerView.getTitle().setText(R.string.alternative_launch_method);
        // Both children fill the width and wrap their height, so the list sits directly below the
        // header.
        addView(headerView, new LayoutParams(-1, -2));
        DetailListView listView = new DetailListView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(-1, -2));
    }
}
