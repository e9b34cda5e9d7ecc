package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Builds and adjusts packed layout constraints.
 */
public abstract class ConstraintsUtils {
    /** Packs the four bounds into layout constraints. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Grows (positive) or shrinks (negative) every bound by the given pixels on each axis; no bound
     * goes below 0 and an unbounded maximum stays unbounded.
     */
    public static long offset(int horizontal, int vertical, long constraints) {
        return ConstraintsKt.Constraints(
                Math.max(PackedConstraints.minWidth(constraints) + horizontal, 0),
                addToMax(PackedConstraints.maxWidth(constraints), horizontal),
                Math.max(PackedConstraints.minHeight(constraints) + vertical, 0),
                addToMax(PackedConstraints.maxHeight(constraints), vertical));
    }

    private static int addToMax(int max, int value) {
        return max == Constraints.Infinity ? max : Math.max(max + value, 0);
    }
}
