/*
 * Horizontal row of three children built in code: a condensed 12sp title, a 16 by 16 dp icon and a
 * 20 by 5 dp colored bar. The icon and the bar each sit after a 4 dp start margin. bind fills all
 * three children in one call. onMeasure measures each child, sums the widths and start margins,
 * and takes the taller of title and icon as the height. onLayout places the children left to right
 * at the same offsets, each at the top given by ViewGroupBase.centeredTop. While enableRoundCorner
 * is set, measuring also clips the bar to a RoundOutlineProvider outline.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilavia.android.apksearcher.R;

public final class RoundCornerRowView extends ViewGroupBase {
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final View dividerView;
    /**
     * Read only in onMeasure, so a change takes effect at the next measure pass. Setting it to
     * false does not remove an outline that an earlier pass already applied.
     */
    public boolean enableRoundCorner;

    public RoundCornerRowView(ContextThemeWrapper context) {
        super(context, null);
        this.enableRoundCorner = true;
        // First child: title view
        AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(context, R.style.TextView_SansSerifCondensed));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        textView.setLayoutParams(new BaseLayoutParams(-2, -2));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title text is 12sp.
        textView.setTextSize(2, 12.0f);
        addView(textView);
        this.titleView = (AppCompatTextView) textView;

        // Second child: icon view
        AppCompatImageView imageView = new AppCompatImageView(context);
        BaseLayoutParams layoutParams = new BaseLayoutParams(dp(16), dp(16));
        layoutParams.setMarginStart(dp(4));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        this.iconView = (AppCompatImageView) imageView;

        // Third child: divider view
        View view = new View(context);
        BaseLayoutParams layoutParams2 = new BaseLayoutParams((int) dp(20), dp(5));
        layoutParams2.setMarginStart(dp(4));
        view.setLayoutParams(layoutParams2);
        addView(view);
        this.dividerView = view;
    }

    /**
     * i is a color int that is applied as the bar's background.
     */
    public final void bind(String str, Drawable drawable, int i) {
        this.titleView.setText(str);
        this.iconView.setImageDrawable(drawable);
        this.dividerView.setBackgroundColor(i);
    }

    @Override
    public final void onLayout(boolean b, int n, int n2, int n3, int n4) {
        // First child: title view
        View child0 = this.titleView;
        // The title is laid out at x 0; the other children are positioned after it.
        layoutChild(child0, 0, ViewGroupBase.centeredTop(child0, this), false);

        // Second child: icon view
        int startX = child0.getMeasuredWidth();
        Object layoutParams = this.iconView.getLayoutParams();
        // Layout params that are not margin params contribute no margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        startX += marginLayoutParams != null ? marginLayoutParams.getMarginStart() : 0;
        View child = this.iconView;
        layoutChild(child, startX, ViewGroupBase.centeredTop(child, this), false);

        // Third child: divider view
        int startX2 = startX + child.getMeasuredWidth();
        Object layoutParams2 = this.dividerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        startX2 += marginLayoutParams2 != null ? marginLayoutParams2.getMarginStart() : 0;
        View child2 = this.dividerView;
        layoutChild(child2, startX2, ViewGroupBase.centeredTop(child2, this), false);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // super.onMeasure runs first, and the setMeasuredDimension call below replaces its result.
        super.onMeasure(i, i2);
        View view = this.titleView;
        autoMeasure(view);
        View view2 = this.iconView;
        autoMeasure(view2);
        View view3 = this.dividerView;
        autoMeasure(view3);

        // Example: title 60px, icon 48px, bar 60px and margins of 12px each give 60 + 12 + 48 + 12
        // + 60 = 192 as the measured width.
        int width = view.getMeasuredWidth();
        Object layoutParams = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        width += marginLayoutParams != null ? marginLayoutParams.getMarginStart() : 0;
        int width2 = view2.getMeasuredWidth();
        Object layoutParams2 = view3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        width += width2 + (marginLayoutParams2 != null ? marginLayoutParams2.getMarginStart() : 0);

        int measuredWidth = width + view3.getMeasuredWidth();
        // The height is the taller of title and icon; the bar's height is not counted.
        int height = view.getMeasuredHeight();
        int height2 = view2.getMeasuredHeight();
        if (height < height2) {
            height = height2;
        }
        setMeasuredDimension(measuredWidth, height);
        if (this.enableRoundCorner) {
            view3.setOutlineProvider(new RoundOutlineProvider(3, view3));
            view3.setClipToOutline(true);
        }
    }

    public final boolean getEnableRoundCorner() {
        return this.enableRoundCorner;
    }

    public final void setEnableRoundCorner(boolean z) {
        this.enableRoundCorner = z;
    }
}
