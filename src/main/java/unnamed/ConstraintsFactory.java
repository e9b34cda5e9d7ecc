/*
 * Packs the minimum and maximum width and height into the single long that Compose layout
 * constraints use.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Builds packed layout constraints.
 */
public abstract class ConstraintsFactory {
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
