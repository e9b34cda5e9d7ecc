package unnamed;

import android.content.Context;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

/**
 * The texts rows show of a library.
 */
public final class LibItemLabels {
    private LibItemLabels() {
    }

    /** A native library's size. */
    public static String getLabel(Context context, LibStringItem item) {
        return SizeFormatter.format(context, item.size, true);
    }
}
