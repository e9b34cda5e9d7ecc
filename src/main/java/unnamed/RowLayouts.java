/*
 * Builds the measure policy that places a row's children from the start edge, aligned vertically
 * as asked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row layouts: children side by side from the start.
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * composer and changed go to rowMeasurePolicy unchanged, as it is a composable call.
     */
    public static MeasurePolicy measurePolicy(Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, changed);
    }
}
