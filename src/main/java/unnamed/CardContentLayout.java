package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The content of an album card: its views one under the other.
 */
public final class CardContentLayout extends LinearLayout {
    public CardContentLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
