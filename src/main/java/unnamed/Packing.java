package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packs layout constraints into a long.
 */
public abstract class Packing {
    /**
     * Constraints with the given minimum width and height and unbounded maxima; bit 1 of
     * defaultMask puts the minimum width back to 0 and bit 4 the minimum height, so 15 gives the
     * default constraints (0 to unbounded on both axes).
     */
    public static long pack(int minWidth, int minHeight, int defaultMask) {
        return ConstraintsKt.Constraints((defaultMask & 1) != 0 ? 0 : minWidth, Constraints.Infinity,
                (defaultMask & 4) != 0 ? 0 : minHeight, Constraints.Infinity);
    }
}
