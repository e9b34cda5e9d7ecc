/*
 * A list-item view with an icon at the start and, to its right, a small translucent tip label
 * stacked above the main text. onMeasure measures the icon, gives each label an exact width equal
 * to the content width minus the icon width and the label's start margin, and takes its height
 * from whichever is taller, the stacked labels or the icon, plus vertical padding. onLayout then
 * places the icon vertically centred at the start padding, the tip at the top padding just right
 * of the icon, and the text below the tip, aligned with the tip's left edge.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilavia.android.apksearcher.R;

public final class LibraryDetailItemView extends ViewGroupBase {
    public final AppCompatImageView icon;
    public final AppCompatTextView text;
    public final AppCompatTextView tip;

    public LibraryDetailItemView(Context context) {
        super(context, null);

        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setLayoutParams(new BaseLayoutParams(this.dp(24), this.dp(24)));
        this.icon = icon;

        AppCompatTextView tv = new AppCompatTextView(context);
        // -2 is WRAP_CONTENT for both dimensions; the start margin sets the gap between the icon
        // and the labels.
        ViewGroup.MarginLayoutParams layoutParams = new BaseLayoutParams(-2, -2);
        layoutParams.setMarginStart(this.dp(8));
        tv.setLayoutParams(layoutParams);
        tv.setAlpha(0.65f);
        // Unit 2 is scaled pixels, so the tip follows the user's font size.
        tv.setTextSize(2, 10.0f);
        this.tip = tv;

        AppCompatTextView tv2 = new AppCompatTextView(context);
        layoutParams = new BaseLayoutParams(-2, -2);
        layoutParams.setMarginStart(this.dp(8));
        // This top margin is the vertical gap between the tip and the text that onMeasure and
        // onLayout read; it is set to zero here.
        layoutParams.topMargin = 0;
        tv2.setLayoutParams(layoutParams);
        this.text = tv2;

        this.setPadding(this.dp(8), this.dp(8), this.dp(8), this.dp(8));
        this.setBackgroundResource(R.drawable.bg_lib_detail_item);
        // The children are added in this order: icon, tip, text.
        this.addView(this.icon);
        this.addView(this.tip);
        this.addView(this.text);
    }

    public final AppCompatImageView getIcon() {
        return this.icon;
    }

    public final AppCompatTextView getTip() {
        return this.tip;
    }

    public final AppCompatTextView getText() {
        return this.text;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppCompatImageView iconView = this.icon;
        this.layoutChild(iconView, this.getPaddingStart(), ViewGroupBase.centeredTop(iconView, this), false);
        int iconRight = iconView.getRight();
        AppCompatTextView tipView = this.tip;
        ViewGroup.LayoutParams tipParams = tipView.getLayoutParams();
        int textTopMargin = 0;
        int tipMarginStart;
        // Layout params without margins count as a zero start margin.
        if (!(tipParams instanceof ViewGroup.MarginLayoutParams)) {
            tipMarginStart = 0;
        } else {
            tipMarginStart = ((ViewGroup.MarginLayoutParams) tipParams).getMarginStart();
        }

        // The tip sits at the icon's right edge plus its own start margin, with its top at the top
        // padding, not centred.
        this.layoutChild(tipView, iconRight + tipMarginStart, this.getPaddingTop(), false);
        int tipLeft = tipView.getLeft();
        int tipBottom = tipView.getBottom();
        AppCompatTextView textView = this.text;
        ViewGroup.LayoutParams textLayoutParams = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams textParams;
        if (textLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            textParams = (ViewGroup.MarginLayoutParams) textLayoutParams;
        } else {
            textParams = null;
        }

        if (textParams != null) {
            textTopMargin = textParams.topMargin;
        }

        // The text reuses the tip's left edge, so it lines up with the tip, and starts under the
        // tip's bottom edge after its own top margin.
        this.layoutChild(textView, tipLeft, tipBottom + textTopMargin, false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass call fixes this view's measured width, which is kept unchanged in the
        // final setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View iconView = this.icon;
        this.autoMeasure(iconView);
        int availableWidth = this.getMeasuredWidth() - this.getPaddingStart() - this.getPaddingEnd() - iconView.getMeasuredWidth();
        View tipView = this.tip;
        ViewGroup.LayoutParams params = tipView.getLayoutParams();
        int textTopMargin = 0;
        int tipMarginStart;
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            tipMarginStart = 0;
        } else {
            tipMarginStart = ((ViewGroup.MarginLayoutParams) params).getMarginStart();
        }

        // Example: with a width of 300 px, start and end padding of 16 px each and a 48 px icon,
        // 220 px remain; a 16 px tip margin gives the tip an exact width of 204 px.
        tipView.measure(MeasureSpec.makeMeasureSpec(availableWidth - tipMarginStart, MeasureSpec.EXACTLY), ViewGroupBase.defaultHeightMeasureSpec(tipView, this));
        availableWidth = this.getMeasuredWidth() - this.getPaddingStart() - this.getPaddingEnd() - iconView.getMeasuredWidth();
        View textView = this.text;
        params = textView.getLayoutParams();
        int textMarginStart;
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            textMarginStart = 0;
        } else {
            textMarginStart = ((ViewGroup.MarginLayoutParams) params).getMarginStart();
        }

        // The text is measured with its own start margin subtracted, even though onLayout
        // positions it from the tip's left edge.
        textView.measure(MeasureSpec.makeMeasureSpec(availableWidth - textMarginStart, MeasureSpec.EXACTLY), ViewGroupBase.defaultHeightMeasureSpec(textView, this));
        int measuredWidth = this.getMeasuredWidth();
        params = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams textParams;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            textParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            textParams = null;
        }

        if (textParams != null) {
            textTopMargin = textParams.topMargin;
        }

        // Example: a 30 px tip, no gap and a 40 px text give 70 px; a 48 px icon is shorter, so 70
        // px stays, and padding of 16 px top and bottom makes the view 102 px tall.
        int contentHeight = tipView.getMeasuredHeight() + textTopMargin + textView.getMeasuredHeight();
        if (contentHeight < iconView.getMeasuredHeight()) {
            contentHeight = iconView.getMeasuredHeight();
        }
        this.setMeasuredDimension(measuredWidth, contentHeight + this.getPaddingTop() + this.getPaddingBottom());
    }
}
