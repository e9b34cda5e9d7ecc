package unnamed;

import android.graphics.Color;

import java.util.Random;

/**
 * Colours for chart bars.
 */
public final class ColorPicker {
    private static final Random random = new Random();

    private ColorPicker() {
    }

    /** An opaque colour of random hue, saturated and mid-bright so bars stand apart. */
    public static int randomColor() {
        return Color.HSVToColor(new float[] {random.nextInt(360), 0.6f, 0.85f});
    }
}
