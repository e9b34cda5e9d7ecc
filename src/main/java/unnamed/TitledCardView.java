/*
 * Builds a block with a title text view above an outlined Material card, and exposes both views so
 * callers can set the text and fill the card. onMeasure measures the title on its own terms and
 * makes the card exactly as wide as the parent minus the parent's horizontal padding. It then sets
 * this view's height to both children's heights plus their top margins. onLayout places both
 * children at the start padding and stacks the card below the title's bottom edge.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import com.brilavia.android.apksearcher.R;

public final class TitledCardView extends ViewGroupBase {
    public final MaterialCardView packageView;
    public final AppCompatTextView titleView;

    public TitledCardView(Context context) {
        super(context, null);
        AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(context, R.style.TextView_SansSerifMedium));
        // -2 is WRAP_CONTENT for both dimensions, and the card below uses -1 (MATCH_PARENT) for
        // its width.
        ViewGroup.MarginLayoutParams marginLayoutParams = new BaseLayoutParams(-2, -2);
        marginLayoutParams.topMargin = dp(8);
        textView.setLayoutParams(marginLayoutParams);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title follows the user's font scale.
        textView.setTextSize(2, 14.0f);
        this.titleView = textView;
        
        MaterialCardView cardView = new MaterialCardView(context);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = new BaseLayoutParams(-1, -2);
        marginLayoutParams2.topMargin = dp(8);
        cardView.setLayoutParams(marginLayoutParams2);
        cardView.setStrokeWidth(dp(1));
        // Both colours are read from theme attributes once, at construction, so a later theme
        // change does not update them.
        cardView.setStrokeColor(ThemeAttrHelpers.getColorByAttr(context, com.google.android.material.R.attr.colorOutline));
        cardView.setCardBackgroundColor(android.content.res.ColorStateList.valueOf(ThemeAttrHelpers.getColorByAttr(context, com.google.android.material.R.attr.colorSecondaryContainer)));
        this.packageView = cardView;
        
        this.addView(textView);
        this.addView(cardView);
    }
    
    public final MaterialCardView getPackageView() {
        return this.packageView;
    }
    
    public final AppCompatTextView getTitleView() {
        return this.titleView;
    }
    
    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int paddingStart = this.getPaddingStart();
        final AppCompatTextView titleView = this.titleView;
        final ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        int titleTopMargin = 0;
        if (titleParams instanceof ViewGroup.MarginLayoutParams) {
            titleTopMargin = ((ViewGroup.MarginLayoutParams) titleParams).topMargin;
        }
        // The title's top is its top margin measured from this view's top edge, and the top
        // padding is not added.
        this.layoutChild(titleView, paddingStart, titleTopMargin, false);
        final int paddingStart2 = this.getPaddingStart();
        // The title must be laid out first, because the card's top is read from the title's bottom
        // edge. For a title margin of 8 and height 40, the bottom is 48 and the card starts at 56.
        final int bottom = titleView.getBottom();
        final MaterialCardView packageView = this.packageView;
        final ViewGroup.LayoutParams packageParams = packageView.getLayoutParams();
        int packageTopMargin = 0;
        if (packageParams instanceof ViewGroup.MarginLayoutParams) {
            packageTopMargin = ((ViewGroup.MarginLayoutParams) packageParams).topMargin;
        }
        this.layoutChild(packageView, paddingStart2, bottom + packageTopMargin, false);
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The parent must be a non-null ViewGroup, otherwise the cast or the padding calls fail.
        final ViewGroup viewGroup = (ViewGroup) this.getParent();
        // super.onMeasure runs first because it sets the measured width that the card's width is
        // derived from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final AppCompatTextView titleView = this.titleView;
        this.autoMeasure(titleView);
        final int measuredWidth = this.getMeasuredWidth();
        final int paddingStart = viewGroup.getPaddingStart();
        final int paddingEnd = viewGroup.getPaddingEnd();
        final MaterialCardView packageView = this.packageView;
        int measureSpec = 0;
        // A GONE card gets spec 0, which is MeasureSpec.UNSPECIFIED with size 0.
        if (packageView.getVisibility() != View.GONE) {
            measureSpec = ViewGroupBase.defaultHeightMeasureSpec(packageView, viewGroup);
        }
        // The card spans the parent's width minus its horizontal padding.
        packageView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingStart - paddingEnd, View.MeasureSpec.EXACTLY), measureSpec);
        final int measuredWidth2 = this.getMeasuredWidth();
        final ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        int titleTopMargin = 0;
        if (titleParams instanceof ViewGroup.MarginLayoutParams) {
            titleTopMargin = ((ViewGroup.MarginLayoutParams) titleParams).topMargin;
        }
        final int measuredHeight = titleView.getMeasuredHeight();
        final ViewGroup.LayoutParams packageParams = packageView.getLayoutParams();
        int packageTopMargin = 0;
        if (packageParams instanceof ViewGroup.MarginLayoutParams) {
            packageTopMargin = ((ViewGroup.MarginLayoutParams) packageParams).topMargin;
        }
        // For title margin 8, title height 40, card margin 8 and card height 100, the height is
        // 156, and this view's own vertical padding is not counted.
        this.setMeasuredDimension(measuredWidth2, packageView.getMeasuredHeight() + titleTopMargin + measuredHeight + packageTopMargin);
    }
}
