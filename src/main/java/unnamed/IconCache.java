package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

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

    /** The apps icon, built on first use. */
    public static ImageVector apps;
    /** The Bluetooth icon, built on first use. */
    public static ImageVector bluetooth;

    private static ImageVector date;

    /** Placeholder icon of the date tile: a solid calendar page. */
    public static ImageVector getDate() {
        if (date == null) {
            date = PlaceholderIcons.build("Placeholder.Date", "M4,4h16v16h-16z");
        }
        return date;
    }

    public static ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
