package unnamed;

import android.content.Context;

/**
 * Holder of unrelated static helpers: the labels of chart axes.
 */
public final class ChartLabels {
    private ChartLabels() {
    }

    /** An API level's label: the level, or "API " and the level when named. */
    public static String format(Context context, int apiLevel, boolean named) {
        return named ? "API " + apiLevel : String.valueOf(apiLevel);
    }
}
