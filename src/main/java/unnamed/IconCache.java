package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Holder of unrelated static helpers.
 */
public abstract class IconCache {
    /** Packs the four bounds into layout constraints (sizes up to the packing's limits). */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
