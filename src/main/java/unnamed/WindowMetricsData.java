/*
 * Holds a window's bounds with its display density; the second constructor takes a platform Rect
 * and wraps it in a Bounds first.
 */
package unnamed;

import android.graphics.Rect;

import androidx.window.core.Bounds;

/**
 * A window's bounds and display density.
 */
public final class WindowMetricsData {
    public final Bounds bounds;
    public final float density;

    public WindowMetricsData(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsData(Rect bounds, float density) {
        this(new Bounds(bounds), density);
    }
}
