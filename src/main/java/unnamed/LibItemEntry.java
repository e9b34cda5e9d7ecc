package unnamed;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

/**
 * A row of a detail tab: the item and the rule chip it is marked with (null for none).
 */
public final class LibItemEntry {
    public final LibStringItem item;
    public final LibChip chip;

    public LibItemEntry(LibStringItem item, LibChip chip) {
        this.item = item;
        this.chip = chip;
    }
}
