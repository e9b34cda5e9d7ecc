package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Computes the bounds an activity's window may draw in.
 */
public interface WindowBoundsCalculator {
    WindowBoundsCalculatorCompanion Companion = new WindowBoundsCalculatorCompanion();

    Rect getSafeBounds(Activity activity);
}
