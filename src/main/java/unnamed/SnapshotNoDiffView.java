package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content of the sheet of an app a snapshot shows without changes (or new, or gone): what it
 * is, its name, package name and version.
 */
public class SnapshotNoDiffView extends LinearLayout {
    public final TextView title;
    public final TextView appName;
    public final TextView packageName;
    public final TextView versionInfo;

    public SnapshotNoDiffView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ListUtils.dpToPx(24);
        setPadding(padding, padding, padding, padding);
        title = line(20);
        appName = line(16);
        packageName = line(14);
        versionInfo = line(14);
    }

    private TextView line(int textSize) {
        TextView view = new TextView(getContext());
        view.setTextSize(textSize);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }
}
