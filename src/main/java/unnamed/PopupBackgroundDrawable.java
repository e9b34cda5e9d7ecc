/*
 * Mirrors a wrapped drawable in right-to-left layouts. When the layout direction is RTL, draw
 * flips the canvas horizontally and getPadding swaps the left and right padding, so the picture
 * and its insets agree. The drawable declares itself auto-mirrored and reports each direction
 * change as needing a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.LayoutDirection;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/**
 * Wraps a drawable and mirrors it, padding included, in right-to-left layouts.
 */
public final class PopupBackgroundDrawable extends DrawableWrapperCompat {

    public PopupBackgroundDrawable(Drawable drawable) {
        super(drawable);
    }

    private boolean isRtl() {
        return getLayoutDirection() == LayoutDirection.RTL;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRtl()) {
            // Flip around the vertical centre line.
            Rect bounds = getBounds();
            canvas.save();
            canvas.scale(-1.0f, 1.0f, bounds.exactCenterX(), bounds.exactCenterY());
            super.draw(canvas);
            // restore pairs with save so that the flip does not carry over into later drawing on
            // the same canvas.
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        super.onLayoutDirectionChanged(layoutDirection);
        // Returning true asks for a redraw, so a direction switch repaints with the new mirroring.
        return true;
    }

    @Override
    public boolean isAutoMirrored() {
        return true;
    }

    @Override
    public boolean getPadding(Rect padding) {
        boolean hasPadding = super.getPadding(padding);
        if (isRtl()) {
            // The swap runs after the wrapped drawable fills the padding: 4 left and 10 right come
            // back as 10 left and 4 right, and the returned flag is unchanged.
            int left = padding.left;
            padding.left = padding.right;
            padding.right = left;
        }
        return hasPadding;
    }
}
