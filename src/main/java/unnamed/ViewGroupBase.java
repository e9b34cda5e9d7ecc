package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the rows laid out in code: subclasses measure and place each child themselves, with
 * these helpers for dp sizes, default measure specs and placing a child (mirrored right to left).
 */
public abstract class ViewGroupBase extends ViewGroup {
    public ViewGroupBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Places the child at x (from the end when fromRight), y, at its measured size; mirrored in RTL. */
    public final void layoutChild(View child, int x, int y, boolean fromRight) {
        int left = fromRight ? getMeasuredWidth() - x - child.getMeasuredWidth() : x;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            left = getMeasuredWidth() - left - child.getMeasuredWidth();
        }
        child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
    }

    /** Measures the child with the measure specs of its layout params. */
    public final void autoMeasure(View child) {
        child.measure(defaultWidthMeasureSpec(child, this), defaultHeightMeasureSpec(child, this));
    }

    /** The top that centres the child vertically in the parent. */
    public static int centeredTop(View child, ViewGroup parent) {
        return (parent.getMeasuredHeight() - child.getMeasuredHeight()) / 2;
    }

    public static int defaultWidthMeasureSpec(View child, ViewGroup parent) {
        return toMeasureSpec(child.getLayoutParams().width, parent.getMeasuredWidth());
    }

    public static int defaultHeightMeasureSpec(View child, ViewGroup parent) {
        return toMeasureSpec(child.getLayoutParams().height, parent.getMeasuredHeight());
    }

    /** MATCH_PARENT gives the parent's size exactly, WRAP_CONTENT at most it, a size exactly itself. */
    private static int toMeasureSpec(int size, int parentSize) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new BaseLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
