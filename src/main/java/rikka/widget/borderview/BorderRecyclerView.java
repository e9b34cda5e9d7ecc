/*
 * A RecyclerView that paints optional top and bottom border drawables over its content, keeping
 * drawables, styles, visibility modes and listener in a shared BorderViewDelegate. Setters write
 * to the delegate and then either invalidate or recompute visibility. Each scroll change calls
 * updateBorderVisibility, which derives from the scroll position whether each border should show
 * and stores the drawTop and drawBottom flags. onDrawForeground asks the delegate shouldDrawTop
 * and shouldDrawBottom before drawing each drawable at the visible edge, optionally inside the
 * padding.
 */
package rikka.widget.borderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BorderAttrs;
import unnamed.BorderStyle;
import unnamed.BorderVisibility;
import unnamed.BorderVisibilityListener;
import unnamed.BorderViewDelegate;

public class BorderRecyclerView extends RecyclerView {

    /**
     * Assigned right after the superclass constructor returns; the two shorter constructors chain
     * to the three-argument one, so every instance gets a delegate.
     */
    public final BorderViewDelegate borderViewDelegate;

    public BorderRecyclerView(Context context) {
        this(context, null);
    }

    public BorderRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, BorderAttrs.borderViewStyle);
    }

    public BorderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderViewDelegate = new BorderViewDelegate(this, context, attrs, defStyleAttr);
    }

    public Drawable getBorderBottomDrawable() {
        return getBorderViewDelegate().bottomDrawable;
    }

    public BorderStyle getBorderBottomStyle() {
        return getBorderViewDelegate().bottomStyle;
    }

    public BorderVisibility getBorderBottomVisibility() {
        return getBorderViewDelegate().bottomVisibility;
    }

    public Drawable getBorderTopDrawable() {
        return getBorderViewDelegate().topDrawable;
    }

    public BorderStyle getBorderTopStyle() {
        return getBorderViewDelegate().topStyle;
    }

    public BorderVisibility getBorderTopVisibility() {
        return getBorderViewDelegate().topVisibility;
    }

    public BorderViewDelegate getBorderViewDelegate() {
        return borderViewDelegate;
    }

    public BorderVisibilityListener getBorderVisibilityChangedListener() {
        return getBorderViewDelegate().listener;
    }

    @Override
    public final void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        View view = borderViewDelegate.view;
        // Returning before save leaves the canvas untouched when neither border has a drawable.
        if (borderViewDelegate.topDrawable == null && borderViewDelegate.bottomDrawable == null) {
            return;
        }
        // The saved count lets restoreToCount undo every translation below in one step, including
        // the bottom one that is never reversed by hand.
        int save = canvas.save();
        if (borderViewDelegate.topDrawable != null) {
            // Canvas coordinates follow the view's scroll, so adding scrollY pins the border to
            // the visible top; INSIDE also pushes it below the top padding.
            int scrollY = view.getScrollY();
            if (borderViewDelegate.topStyle == BorderStyle.INSIDE) {
                scrollY += view.getPaddingTop();
            }
            canvas.translate(0.0F, scrollY);
            if (borderViewDelegate.shouldDrawTop()) {
                // The drawable spans the full canvas width at its intrinsic height.
                borderViewDelegate.topDrawable.setBounds(0, 0, canvas.getWidth(), borderViewDelegate.topDrawable.getIntrinsicHeight());
                borderViewDelegate.topDrawable.draw(canvas);
            }
            // Undoes the top translation so the bottom computation starts from the unshifted
            // origin.
            canvas.translate(0.0F, -scrollY);
        }
        if (borderViewDelegate.bottomDrawable != null) {
            int scrollY = view.getScrollY();
            // Example: height 800, scrollY 120 and drawable height 4 give 916, so the border ends
            // at the visible bottom, 920; INSIDE moves it up by paddingBottom more.
            int bottom = canvas.getHeight() + scrollY - borderViewDelegate.bottomDrawable.getIntrinsicHeight();
            canvas.translate(0.0F, borderViewDelegate.bottomStyle == BorderStyle.INSIDE ? bottom - view.getPaddingBottom() : bottom);
            if (borderViewDelegate.shouldDrawBottom()) {
                borderViewDelegate.bottomDrawable.setBounds(0, 0, canvas.getWidth(), borderViewDelegate.bottomDrawable.getIntrinsicHeight());
                borderViewDelegate.bottomDrawable.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Every scroll change re-evaluates border visibility, which may notify the listener and
        // post a redraw.
        updateBorderVisibility();
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setBorderBottomDrawable(Drawable paramDrawable) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        // Identity comparison: setting the same drawable again does not invalidate.
        if (paramDrawable != borderViewDelegate.bottomDrawable) {
            borderViewDelegate.bottomDrawable = paramDrawable;
            // postInvalidate queues a redraw and may be called off the UI thread.
            borderViewDelegate.view.postInvalidate();
        }
    }

    public void setBorderBottomStyle(BorderStyle paramBorderStyle) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        if (borderViewDelegate.bottomStyle != paramBorderStyle) {
            borderViewDelegate.bottomStyle = paramBorderStyle;
            borderViewDelegate.view.postInvalidate();
        }
    }

    public void setBorderBottomVisibility(BorderVisibility paramBorderVisibility) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        if (paramBorderVisibility != borderViewDelegate.bottomVisibility) {
            borderViewDelegate.bottomVisibility = paramBorderVisibility;
            // A visibility mode change goes through updateBorderVisibility instead of invalidating
            // directly, because what is drawn depends on the scroll position.
            borderViewDelegate.recyclerView.updateBorderVisibility();
        }
    }

    public void setBorderTopDrawable(Drawable paramDrawable) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        if (paramDrawable != borderViewDelegate.topDrawable) {
            borderViewDelegate.topDrawable = paramDrawable;
            borderViewDelegate.view.postInvalidate();
        }
    }

    public void setBorderTopStyle(BorderStyle paramBorderStyle) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        if (borderViewDelegate.topStyle != paramBorderStyle) {
            borderViewDelegate.topStyle = paramBorderStyle;
            borderViewDelegate.view.postInvalidate();
        }
    }

    public void setBorderTopVisibility(BorderVisibility paramBorderVisibility) {
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        if (paramBorderVisibility != borderViewDelegate.topVisibility) {
            borderViewDelegate.topVisibility = paramBorderVisibility;
            borderViewDelegate.recyclerView.updateBorderVisibility();
        }
    }

    public void setBorderVisibilityChangedListener(BorderVisibilityListener paramBorderVisibilityListener) {
        // Passing null clears the listener; updateBorderVisibility checks for null before calling
        // it.
        getBorderViewDelegate().listener = paramBorderVisibilityListener;
    }

    public final void updateBorderVisibility() {
        // i is the current scroll offset and j the largest offset; when range equals extent, j is
        // 0, so an unscrolled list counts as both at top and at bottom.
        int i = computeVerticalScrollOffset();
        int j = computeVerticalScrollRange() - computeVerticalScrollExtent();
        boolean scrollTop = i == 0;
        boolean scrollBottom = i == j;
        // ALWAYS shows the border regardless, TOP_OR_BOTTOM only while at the top, and SCROLLED
        // only once scrolled away from the top; the bottom rule mirrors this against the bottom
        // end.
        boolean topVisible = (getBorderTopVisibility() == BorderVisibility.ALWAYS) || ((getBorderTopVisibility() == BorderVisibility.TOP_OR_BOTTOM) && scrollTop) || ((getBorderTopVisibility() == BorderVisibility.SCROLLED) && !scrollTop);
        boolean bottomVisible = (getBorderBottomVisibility() == BorderVisibility.ALWAYS) || ((getBorderBottomVisibility() == BorderVisibility.TOP_OR_BOTTOM) && scrollBottom) || ((getBorderBottomVisibility() == BorderVisibility.SCROLLED) && !scrollBottom);
        // When both results match what the delegate currently reports, nothing changes and neither
        // the listener nor a redraw is triggered.
        if (Boolean.valueOf(getBorderViewDelegate().shouldDrawTop()).equals(topVisible)
                && Boolean.valueOf(getBorderViewDelegate().shouldDrawBottom()).equals(bottomVisible)) {
            return;
        }
        getBorderViewDelegate().shouldDrawTop();
        getBorderViewDelegate().shouldDrawBottom();
        BorderViewDelegate borderViewDelegate = getBorderViewDelegate();
        BorderVisibilityListener listener = borderViewDelegate.listener;
        if (listener != null) {
            // The listener receives only the top visibility.
            listener.onBorderVisibilityChanged(topVisible);
        }
        // The flags are stored after the listener runs, so a listener reading drawTop or
        // drawBottom during its call sees the previous values.
        borderViewDelegate.drawTop = topVisible;
        borderViewDelegate.drawBottom = bottomVisible;
        borderViewDelegate.view.postInvalidate();
    }
}
