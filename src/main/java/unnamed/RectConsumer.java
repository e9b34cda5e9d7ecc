package unnamed;

import android.graphics.Rect;

import androidx.core.graphics.Insets;

/**
 * Adds the chosen sides of the insets to a rect (a padding or margin) and hands it back.
 */
public final class RectConsumer implements InsetsSideHandler {
    public final Rect rect;

    public RectConsumer(Rect rect) {
        this.rect = rect;
    }

    @Override
    public Object apply(Insets insets, boolean left, boolean top, boolean right, boolean bottom) {
        Rect rect = this.rect;
        if (left) {
            rect.left += insets.left;
        }
        if (top) {
            rect.top += insets.top;
        }
        if (right) {
            rect.right += insets.right;
        }
        if (bottom) {
            rect.bottom += insets.bottom;
        }
        return rect;
    }
}
