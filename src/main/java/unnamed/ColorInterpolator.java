package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ColorInterpolator {
    /** The color a fraction of the way from start to end, each ARGB channel blended. */
    public static int evaluate(float fraction, int start, int end) {
        return ColorUtils.blendARGB(start, end, fraction);
    }
}
