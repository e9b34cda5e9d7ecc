/*
 * View group that measures as 0 by 0, claims no children, and ignores layout requests and
 * invalidation; its one job is to draw a given child onto a Compose canvas through the underlying
 * Android canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidCanvas;

public abstract class OverlayViewGroup extends ViewGroup {
    public final void drawChildInto(androidx.compose.ui.graphics.Canvas canvas, View view, long drawingTime) {
        Canvas canvas2 = CanvasDefaults.sharedCanvas;
        // The Compose canvas must be an AndroidCanvas, or this cast throws.
        super.drawChild(((AndroidCanvas) canvas).getInternalCanvas(), view, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] outLocation, Rect dirty) {
        // Returning null stops invalidation from travelling further up the parent chain.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public OverlayViewGroup(Context context) {
        super(context);
    }
}
