package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Holder of unrelated static helpers.
 */
public abstract class IconCache {
    /** Packs the four bounds into layout constraints (sizes up to the packing's limits). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The colour the context's theme gives the attribute. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
