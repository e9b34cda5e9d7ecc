/*
 * Draws debug keyline lines over a RecyclerView laid out by a Material carousel. On each draw,
 * onDraw loads the stroke width from a dimension resource. Then, for every entry in keylines, it
 * sets a color and draws one line along the left or top edge. The line's ends come from the layout
 * manager's size and padding. Each step reads and casts the layout manager again, so the class
 * keeps no layout state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint = new Paint();
    /**
     * Wraps a new empty list in a read-only view, so adding to or removing from it throws
     * UnsupportedOperationException.
     */
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    /**
     * The width and color set here apply only until the first onDraw, which overwrites both on the
     * shared paint.
     */
    public CarouselDebugDecoration() {
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int top;
        int bottom;
        int left;
        int right;
        float width = recyclerView.getResources().getDimension(DimenIds.m3_carousel_debug_keyline_width);
        // Replaces the constructor's width of 5 on every draw, so the resource value decides the
        // visible thickness.
        this.debugPaint.setStrokeWidth(width);
        for (KeylineItem keyline : (List<KeylineItem>) this.keylines) {
            // Throws NullPointerException for a null element before anything is drawn for it.
            keyline.getClass();
            // The arguments are the same on every pass, so each keyline gets the same color.
            this.debugPaint.setColor(ColorInterpolator.evaluate(0.0f, -65281, -16776961));
            // The RecyclerView must use a CarouselLayoutManager, or this cast throws
            // ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                switch (((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()) {
                    // Padding trims the vertical line only when mode is not 0. With mode 0 the
                    // line spans from 0 to the height.
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = recyclerView.getLayoutManager().getPaddingTop();
                        break;
                }
                int i = top;
                switch (((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()) {
                    case 0:
                        bottom = recyclerView.getLayoutManager().getHeight();
                        break;
                    default:
                        bottom = recyclerView.getLayoutManager().getHeight() - recyclerView.getLayoutManager().getPaddingBottom();
                        break;
                }
                // Example: height 800, top padding 16, bottom padding 24 and a nonzero mode draw
                // from (0, 16) to (0, 776); mode 0 draws from (0, 0) to (0, 800).
                canvas.drawLine(0.0f, i, 0.0f, bottom, this.debugPaint);
            } else {
                // The rule is reversed here: padding trims the horizontal line only when mode is
                // 0. Otherwise the line runs from 0 to the width.
                switch (((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()) {
                    case 0:
                        left = recyclerView.getLayoutManager().getPaddingLeft();
                        break;
                    default:
                        left = 0;
                        break;
                }
                int i2 = left;
                switch (((CarouselLayoutManager) recyclerView.getLayoutManager()).getOrientation()) {
                    case 0:
                        right = recyclerView.getLayoutManager().getWidth() - recyclerView.getLayoutManager().getPaddingRight();
                        break;
                    default:
                        right = recyclerView.getLayoutManager().getWidth();
                        break;
                }
                // Example: width 1080, with left and right padding 32, in mode 0 runs from (32, 0)
                // to (1048, 0); any other mode runs from (0, 0) to (1080, 0).
                canvas.drawLine(i2, 0.0f, right, 0.0f, this.debugPaint);
            }
        }
    }
}
