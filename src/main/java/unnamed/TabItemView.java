package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A tab of a tab row; its content (icon and text) is contentWidth by contentHeight.
 */
public class TabItemView extends LinearLayout {
    public int contentWidth;
    public int contentHeight;

    public TabItemView(Context context) {
        super(context);
    }
}
