package unnamed;

import java.util.List;

/**
 * One slice of a chart: its apps, the icon shown for it and whether the icon is dimmed (what the
 * slice counts is not supported).
 */
public final class ChartSourceItem {
    public final List data;
    public final int iconRes;
    public final boolean dimmed;

    public ChartSourceItem(List data, int iconRes, boolean dimmed) {
        this.data = data;
        this.iconRes = iconRes;
        this.dimmed = dimmed;
    }
}
