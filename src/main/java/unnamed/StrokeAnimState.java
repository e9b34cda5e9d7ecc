package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the linear indeterminate animation whose two segments run along the track: each
 * segment end moves in its own window of an 1800 ms cycle.
 */
public final class StrokeAnimState {
    /** When each segment end starts to move, in ms: first segment's start and end, then the second's. */
    public static final int[] DELAYS = {1267, 1000, 333, 0};
    /** How long each segment end moves, in ms, in the same order. */
    public static final int[] DURATIONS = {533, 567, 850, 750};

    public Interpolator[] interpolators;
    public final List segments = new ArrayList();
    public BaseProgressIndicatorSpec spec;
    public Drawable drawable;
    public int colorIndex;
    public boolean colorsDirty;
    public float animationFraction;
}
