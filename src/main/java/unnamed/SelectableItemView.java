package unnamed;

import android.content.Context;
import android.widget.CheckedTextView;

/**
 * A row of a single-choice list that shows whether it is the one chosen.
 */
public final class SelectableItemView extends CheckedTextView {
    public SelectableItemView(Context context) {
        super(context);
    }

    public void setTarget(boolean target) {
        setChecked(target);
    }
}
