/*
 * Styles the popup TextView of a fast scroller as a Consumer. styleType chooses between two
 * setups. Case 0 makes a square popup pinned to the right edge, centred vertically, on a wrapped
 * drawable background. Every other value gives a popup centred at the top with its own background
 * class and an elevation. The only constructor sets styleType to 1, so instances built by it
 * always take the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import me.zhanghai.android.fastscroll.R;

public final class PopupStyler implements Consumer {
    public final int styleType;

    @Override
    public final void accept(Object o) {
        // The argument must be a TextView whose layout params are FrameLayout.LayoutParams,
        // otherwise the casts throw ClassCastException.
        TextView textView = (TextView) o;
        switch (styleType) {
            case 0: {
                Resources resources = textView.getResources();
                // The same dimension is used as both minimum width and minimum height, so the
                // popup is never smaller than a square of that size.
                int minSize = resources.getDimensionPixelSize(R.dimen.afs_popup_min_size);
                textView.setMinimumWidth(minSize);
                textView.setMinimumHeight(minSize);
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) textView.getLayoutParams();
                // The popup sits at the right edge, centred vertically, inset by the margin-end
                // dimension.
                layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                layoutParams.setMarginEnd(resources.getDimensionPixelOffset(R.dimen.afs_popup_margin_end));
                // The changed params are set back on the view so that the new gravity and margin
                // trigger a new layout.
                textView.setLayoutParams(layoutParams);

                Context context = textView.getContext();
                // The drawable from the resource is wrapped in PopupBackgroundDrawable rather than
                // used directly.
                textView.setBackground(new PopupBackgroundDrawable(IconCache3.getDrawable(context,
                        R.drawable.afs_popup_background)));

                // With single-line text and middle ellipsizing, long labels keep both their start
                // and their end visible.
                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setGravity(Gravity.CENTER);
                textView.setIncludeFontPadding(false);
                textView.setSingleLine();
                textView.setTextColor(
                        IconCache.resolveColor(context, android.R.attr.textColorPrimaryInverse));
                // The unit is pixels because getDimensionPixelSize has already converted the
                // dimension to pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(
                        R.dimen.afs_popup_text_size));
                break;
            }
            default: {
                Resources resources = textView.getResources();
                // Unlike case 0, the minimum width and minimum height come from two separate
                // dimensions.
                textView.setMinimumWidth(resources.getDimensionPixelSize(R.dimen.afs_md2_popup_min_width));
                textView.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.afs_md2_popup_min_height));
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) textView.getLayoutParams();
                // This style centres the popup horizontally at the top of its parent.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                layoutParams.setMarginEnd(
                        resources.getDimensionPixelOffset(R.dimen.afs_md2_popup_margin_end));
                textView.setLayoutParams(layoutParams);

                Context context = textView.getContext();
                textView.setBackground(new Md2PopupBackground(context));
                // Only this branch sets an elevation, taken from a pixel-offset dimension.
                textView.setElevation(resources.getDimensionPixelOffset(
                        R.dimen.afs_md2_popup_elevation));

                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                textView.setGravity(Gravity.CENTER);
                textView.setIncludeFontPadding(false);
                textView.setSingleLine();
                textView.setTextColor(
                        IconCache.resolveColor(context, android.R.attr.textColorPrimaryInverse));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(
                        R.dimen.afs_md2_popup_text_size));
                break;
            }
        }
    }

    public PopupStyler() {
        // Fixed at 1, which selects the default branch in accept.
        this.styleType = 1;
    }
}
