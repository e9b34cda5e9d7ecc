/*
 * Row view showing a tinted type icon followed by a name, with an optional Chip under the name.
 * The constructor builds and adds the icon and the name. chip is public and starts null, and only
 * a chip set elsewhere is measured, placed and given a click listener. onMeasure sets the height
 * from the padding, the taller of icon and name, and the chip, and it narrows the name to fit.
 * onLayout then places the children at their measured sizes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.Chip;
import com.brilavia.android.apksearcher.R;

public final class TypeItemView extends ViewGroupBase {
    public Chip chip;
    public final AppCompatImageView typeIcon;
    public final AppCompatTextView name;

    public TypeItemView(ContextThemeWrapper ctx) {
        super(ctx, null);
        // Children may draw into the padding area.
        setClipToPadding(false);
        int padding = ThemeAttrHelpers.getDimenPx(ctx, R.dimen.main_card_padding);
        setPadding(padding, padding, padding, padding);
        AppCompatImageView imageView = new AppCompatImageView(ctx);
        imageView.setLayoutParams(new BaseLayoutParams(dp(16), dp(16)));
        ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(
            ctx, R.color.material_blue_grey_700);
        imageView.setImageTintList(colorStateList);
        addView(imageView);
        this.typeIcon = imageView;
        AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(ctx,
            R.style.TextView_SansSerifMedium));
        // -2 is WRAP_CONTENT for both sides.
        ViewGroup.MarginLayoutParams params = new BaseLayoutParams(-2, -2);
        params.setMarginStart(dp(8));
        textView.setLayoutParams(params);
        // Unit 2 is scaled pixels, so the 14 follows the user's font scale. The colour below is
        // opaque black.
        textView.setTextSize(2, 14.0f);
        textView.setTextColor(-16777216);
        addView(textView);
        this.name = textView;
    }

    public final AppCompatTextView getName() {
        return this.name;
    }

    public final AppCompatImageView getTypeIcon() {
        return this.typeIcon;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int leftPadding = getPaddingStart();
        int topPadding = getPaddingTop();
        // The icon sits at the start padding, centred vertically through centeredTop, while the
        // name is pinned to the top padding.
        layoutChild(this.typeIcon, leftPadding, ViewGroupBase.centeredTop(this.typeIcon, this), false);
        int leftPadding2 = getPaddingStart() + this.typeIcon.getMeasuredWidth();
        ViewGroup.LayoutParams lp = this.name.getLayoutParams();
        // The name starts after the icon plus its own start margin. The chip uses the same left
        // edge, so the two align.
        int nameLeft = leftPadding2 + (lp instanceof ViewGroup.MarginLayoutParams
            ? ((ViewGroup.MarginLayoutParams) lp).getMarginStart() : 0);
        layoutChild(this.name, nameLeft, topPadding, false);
        if (this.chip != null) {
            // The chip goes below the name's bottom, offset by its own top margin.
            int top = this.name.getBottom();
            ViewGroup.LayoutParams chipLp = this.chip.getLayoutParams();
            int chipTopMargin = chipLp instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) chipLp).topMargin : 0;
            layoutChild(this.chip, nameLeft, top + chipTopMargin, false);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        for (int i3 = 0; i3 < getChildCount(); i3++) {
            View view = getChildAt(i3);
            // A null child at a valid index is treated as an index failure and ends measuring
            // early, before the height is set below.
            if (view == null) {
                Iterators.indexOutOfBounds();
                return;
            }
            autoMeasure(view);
        }
        // The width left for the name is the view width minus both paddings, the icon width and
        // the name's start margin; for example, 360 - 16 - 16 - 16 - 8 = 304.
        int availableWidth = (getMeasuredWidth() - getPaddingStart()) -
            this.typeIcon.getMeasuredWidth();
        ViewGroup.LayoutParams nameLp = this.name.getLayoutParams();
        int nameMarginStart = nameLp instanceof ViewGroup.MarginLayoutParams
            ? ((ViewGroup.MarginLayoutParams) nameLp).getMarginStart() : 0;
        availableWidth = (availableWidth - nameMarginStart) - getPaddingEnd();
        // Only a name wider than that space is remeasured to exactly that width. A narrower name
        // keeps its own width.
        if (this.name.getMeasuredWidth() > availableWidth) {
            this.name.measure(View.MeasureSpec.makeMeasureSpec(availableWidth,
                    View.MeasureSpec.EXACTLY),
                ViewGroupBase.defaultHeightMeasureSpec(this.name, this));
        }
        int chipExtra = 0;
        if (this.chip != null) {
            int sum = this.chip.getMeasuredHeight();
            ViewGroup.LayoutParams chipLp = this.chip.getLayoutParams();
            int chipTopMargin = chipLp instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) chipLp).topMargin : 0;
            chipExtra = sum + chipTopMargin;
        }
        int childMax = this.name.getMeasuredHeight();
        int imgH = this.typeIcon.getMeasuredHeight();
        if (childMax < imgH) {
            childMax = imgH;
        }
        // The height is the top and bottom padding plus the taller of name and icon plus the chip
        // block; for example, 16 + 20 + 16 + (32 + 8) = 92. The width stays as measured.
        int totalH = getPaddingBottom() + (childMax + getPaddingTop()) + chipExtra;
        setMeasuredDimension(getMeasuredWidth(), totalH);
    }

    public final void setChipOnClickListener(View.OnClickListener listener) {
        if (this.chip != null) {
            this.chip.setOnClickListener(listener);
        }
    }
}
