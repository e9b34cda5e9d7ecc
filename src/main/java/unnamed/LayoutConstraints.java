package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Packed layout constraints, boxed.
 */
public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    public static int getMaxWidth(long constraints) {
        return PackedConstraints.maxWidth(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }

    /**
     * The constraints with new bounds; each bit of keepMask (1 min width, 2 max width, 4 min
     * height, 8 max height) keeps that bound as it was instead.
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int keepMask) {
        return ConstraintsKt.Constraints(
                (keepMask & 1) != 0 ? PackedConstraints.minWidth(constraints) : minWidth,
                (keepMask & 2) != 0 ? PackedConstraints.maxWidth(constraints) : maxWidth,
                (keepMask & 4) != 0 ? PackedConstraints.minHeight(constraints) : minHeight,
                (keepMask & 8) != 0 ? PackedConstraints.maxHeight(constraints) : maxHeight);
    }
}
