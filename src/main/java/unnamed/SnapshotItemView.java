/*
 * Builds a card holding one vertical column of seven text lines, created and added top to bottom
 * in the order of the fields, which SnapshotAdapter fills for each app.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the snapshot list: a card with the app's name, package name, version, target API,
 * size, what was added, removed, changed or moved, and its update time.
 */
public final class SnapshotItemView extends MaterialCardView {
    public final TextView label;
    public final TextView packageName;
    public final TextView version;
    public final TextView targetApi;
    public final TextView size;
    public final TextView indicators;
    public final TextView updateTime;

    public SnapshotItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = ListUtils.dpToPx(16);
        // 16dp at the sides and half that, 8dp, above and below.
        column.setPadding(padding, padding / 2, padding, padding / 2);
        label = line(column, 16);
        packageName = line(column, 13);
        version = line(column, 13);
        targetApi = line(column, 13);
        size = line(column, 13);
        indicators = line(column, 13);
        updateTime = line(column, 12);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView line(LinearLayout column, int textSize) {
        TextView view = new TextView(column.getContext());
        // The one-argument setTextSize takes scaled pixels, so these sizes follow the user's font
        // scale.
        view.setTextSize(textSize);
        // Each line fills the column's width and wraps its text's height.
        column.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
