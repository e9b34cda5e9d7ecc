/*
 * Lays out one list row: a 24dp icon at the start, with a small, faded tip line and a text line
 * stacked beside it. onMeasure measures every child, narrows any text line that would overrun the
 * width left beside the icon, and takes its height from the taller of the icon and the two stacked
 * lines, plus vertical padding. onLayout then places the icon, the tip at the top padding and the
 * text right below the tip, both starting after the icon and the tip's start margin.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilavia.android.apksearcher.R;

public final class LibraryItemView extends ViewGroupBase {
    public final AppCompatImageView icon;
    public final AppCompatTextView tip;
    public final AppCompatTextView text;

    public LibraryItemView(Context context) {
        super(context, null);

        AppCompatImageView iconView = new AppCompatImageView(context);
        // dp and BaseLayoutParams come from ViewGroupBase; the icon gets a fixed 24 by 24 size.
        ViewGroup.LayoutParams iconParams = new BaseLayoutParams(dp(24), dp(24));
        iconView.setLayoutParams(iconParams);
        icon = iconView;

        AppCompatTextView tipTextView = new AppCompatTextView(context);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the tip sizes to its content until
        // onMeasure narrows it.
        MarginLayoutParams tipParams = new BaseLayoutParams(-2, -2);
        tipParams.setMarginStart(dp(8));
        tipTextView.setLayoutParams(tipParams);
        tipTextView.setAlpha(0.65f);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tip is 10sp.
        tipTextView.setTextSize(2, 10.0f);
        tip = tipTextView;

        AppCompatTextView textView = new AppCompatTextView(context);
        MarginLayoutParams textParams = new BaseLayoutParams(-2, -2);
        textParams.setMarginStart(dp(8));
        textParams.topMargin = 0;
        textView.setLayoutParams(textParams);
        text = textView;

        setPadding(dp(8), dp(8), dp(8), dp(8));
        setBackgroundResource(R.drawable.bg_lib_detail_item);
        // Children are added in the order icon, tip, text; onMeasure visits them by index in that
        // order.
        addView(icon);
        addView(tip);
        addView(text);
    }

    public final AppCompatImageView getIcon() {
        return icon;
    }

    public final AppCompatTextView getText() {
        return text;
    }

    public final AppCompatTextView getTip() {
        return tip;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int paddingStart = getPaddingStart();
        AppCompatImageView appCompatImageView = icon;
        // The icon sits at the start padding, at the top that centeredTop gives for it within this
        // view.
        layoutChild(appCompatImageView, paddingStart, centeredTop(appCompatImageView, this), false);
        int measuredWidth = appCompatImageView.getMeasuredWidth() + getPaddingStart();
        ViewGroup.LayoutParams layoutParams = tip.getLayoutParams();
        // The tip starts after the start padding, the icon width and its own start margin: with
        // 8dp padding, a 24dp icon and an 8dp margin, that is 40dp.
        int marginStart = measuredWidth + (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0);
        AppCompatTextView appCompatTextView = tip;
        layoutChild(appCompatTextView, marginStart, getPaddingTop(), false);
        int measuredWidth2 = appCompatImageView.getMeasuredWidth() + getPaddingStart();
        ViewGroup.LayoutParams layoutParams2 = appCompatTextView.getLayoutParams();
        // The text's start reads the tip's margin again, not its own; both are set to 8dp in the
        // constructor, so the lines stay aligned.
        int marginStart2 = measuredWidth2 + (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).getMarginStart() : 0);
        int bottom = appCompatTextView.getBottom();
        AppCompatTextView appCompatTextView2 = text;
        ViewGroup.LayoutParams layoutParams3 = appCompatTextView2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        // The text's top is the tip's bottom plus its own top margin, which is 0, so it sits
        // directly under the tip and the tip must be laid out first.
        layoutChild(appCompatTextView2, marginStart2, bottom + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0), false);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The row width used below is the measured width after this call; only the height is
        // replaced at the end.
        super.onMeasure(i, i2);
        int i3 = 0;
        while (true) {
            boolean z = true;
            if (i3 < getChildCount()) {
                z = false;
            }
            if (!z) {
                View childAt = getChildAt(i3);
                if (childAt == null) {
                    // A null child stops measuring through Iterators.throwMissingElement, and the
                    // early return leaves the height unset by this method.
                    Iterators.throwMissingElement();
                    return;
                } else {
                    autoMeasure(childAt);
                    i3++;
                }
            } else {
                // The width left for text is the row width minus both paddings, the icon and the
                // tip's start margin: 300 - 16 - 24 - 8 = 252 for a 300-pixel row.
                int measuredWidth = (getMeasuredWidth() - getPaddingStart()) - getPaddingEnd();
                AppCompatImageView appCompatImageView = icon;
                int measuredWidth2 = measuredWidth - appCompatImageView.getMeasuredWidth();
                AppCompatTextView appCompatTextView = tip;
                ViewGroup.LayoutParams layoutParams = appCompatTextView.getLayoutParams();
                int marginStart = measuredWidth2 - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0);
                // Text wider than the space left of the icon is re-measured to fit exactly.
                if (appCompatTextView.getMeasuredWidth() > marginStart) {
                    appCompatTextView.measure(View.MeasureSpec.makeMeasureSpec(marginStart, View.MeasureSpec.EXACTLY), defaultHeightMeasureSpec(appCompatTextView, this));
                }
                AppCompatTextView appCompatTextView2 = text;
                // The text line is narrowed the same way, using the same width limit.
                if (appCompatTextView2.getMeasuredWidth() > marginStart) {
                    appCompatTextView2.measure(View.MeasureSpec.makeMeasureSpec(marginStart, View.MeasureSpec.EXACTLY), defaultHeightMeasureSpec(appCompatTextView2, this));
                }
                int measuredWidth3 = getMeasuredWidth();
                int measuredHeight = appCompatTextView.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams2 = appCompatTextView2.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                // The height is tip plus the text's top margin plus text, taken over the icon
                // height only if at least as large. With a 30-pixel tip, 40-pixel text and a
                // 24-pixel icon, the result is 70 plus 16 of padding, 86.
                int measuredHeight2 = appCompatTextView2.getMeasuredHeight() + measuredHeight + (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
                int measuredHeight3 = appCompatImageView.getMeasuredHeight();
                if (measuredHeight2 >= measuredHeight3) {
                    measuredHeight3 = measuredHeight2;
                }
                setMeasuredDimension(measuredWidth3, measuredHeight3 + getPaddingTop() + getPaddingBottom());
                return;
            }
        }
    }
}
