package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Holder of unrelated static helpers.
 */
public abstract class EmptyMarkers {
    /**
     * The color state list of a resource, with AppCompat's loader (it reads theme attributes and
     * older platforms' lists too).
     */
    public static ColorStateList loadColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /** The unsigned value of a long in the given radix. */
    public static String toUnsignedString(int radix, long value) {
        return Long.toUnsignedString(value, radix);
    }
}
