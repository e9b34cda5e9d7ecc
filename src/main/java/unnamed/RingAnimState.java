package unnamed;

import android.graphics.drawable.Drawable;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the circular indeterminate animation that advances its arc: over a 5400 ms cycle the
 * arc's end grows and its start follows in four steps, and the color fades to the next one.
 */
public final class RingAnimState {
    /** When each step starts to grow the arc's end, in ms. */
    public static final int[] END_DELAYS = {0, 1350, 2700, 4050};
    /** When each step starts to pull the arc's start after it, in ms. */
    public static final int[] START_DELAYS = {667, 2017, 3367, 4717};
    /** When each fade to the next color starts, in ms. */
    public static final int[] COLOR_DELAYS = {1000, 2350, 3700, 5050};

    public final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public final List segments = new ArrayList();
    public BaseProgressIndicatorSpec spec;
    public Drawable drawable;
    public int colorIndexOffset;
    public float animationFraction;
    public float completeEndFraction;
}
