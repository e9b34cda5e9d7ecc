package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

/**
 * Holder of static attribute helpers.
 */
public final class AttrUtils {

    private AttrUtils() {
    }

    /**
     * The flags of an inset-mode attribute; one given as a resource reference is resolved as an
     * integer resource. 0 when absent.
     */
    public static int readInsetMode(TypedArray a, View v, int index) {
        if (a.getType(index) == TypedValue.TYPE_REFERENCE) {
            return v.getResources().getInteger(a.getResourceId(index, 0));
        }
        return a.getInt(index, 0);
    }
}
