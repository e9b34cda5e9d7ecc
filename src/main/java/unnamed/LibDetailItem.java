package unnamed;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

/**
 * A library row a detail view shows.
 */
public final class LibDetailItem {
    public final LibStringItem libStringItem;

    public LibDetailItem(LibStringItem libStringItem) {
        this.libStringItem = libStringItem;
    }
}
