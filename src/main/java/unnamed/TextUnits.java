/*
 * Wraps Compose's sp helpers so that Java code can build packed TextUnit longs from ints or
 * doubles.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text sizes in scaled pixels.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spOf(double value) {
        return TextUnitKt.getSp(value);
    }
}
