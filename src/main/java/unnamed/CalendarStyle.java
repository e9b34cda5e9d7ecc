/*
 * Reads a calendar item's fill, text and stroke colours and its stroke width from a style resource
 * into an immutable value. create resolves the MaterialCalendarItem attributes of styleRes against
 * the context's theme. It recycles the TypedArray in finally, even when a lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

/**
 * How a calendar cell (a day or a year) looks, read from its style: fill, text and stroke colours
 * and the stroke width.
 */
public final class CalendarStyle {
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    /**
     * The stroke width is in whole pixels, already converted from the style's dimension.
     */
    public final int strokeWidth;

    private CalendarStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static CalendarStyle create(Context context, int styleRes) {
        // This overload reads the attributes directly from the styleRes style, not from a view's
        // attribute set.
        TypedArray a = context.obtainStyledAttributes(styleRes, R.styleable.MaterialCalendarItem);
        try {
            // getDimensionPixelSize rounds to pixels, so 1dp at density 2.0 gives 2. When the
            // attribute is unset, the width falls back to 0.
            return new CalendarStyle(
                    MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor),
                    MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor),
                    MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor),
                    a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0));
        } finally {
            // TypedArrays are pooled by the framework, so this one must be recycled and must not
            // be read afterwards.
            a.recycle();
        }
    }
}
