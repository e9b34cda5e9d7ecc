package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

/**
 * A card whose shadow takes room around it: its padding is the shadow's insets (d) plus the
 * padding of its content (c).
 */
public class ShadowCard extends FrameLayout {
    public final Rect d = new Rect();
    public final Rect c = new Rect();

    public ShadowCard(Context context) {
        super(context);
    }

    /** Sets the card's padding. */
    public static void a(ShadowCard card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
