package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Holder of unrelated static helpers: styled attributes.
 */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    /** The attributes of a view's attribute set and default style, with tinted drawables. */
    public static TintTypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
    }
}
