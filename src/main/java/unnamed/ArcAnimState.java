package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a circular indeterminate progress animation (Material's circular indeterminate
 * animator delegate whose arc spins, grows and retreats over a 6000 ms cycle): value is the
 * drawable it animates, frames its spec, currentIndex the offset into the spec's colors, and
 * listener hears when a requested completion has ended.
 */
public final class ArcAnimState {
    /** When each of the cycle's spins starts, in ms; the color offset advances by their count. */
    public static final int[] SWEEP_ANGLES = {0, 1500, 3000, 4500};
    /** The shortest and the longest the arc gets, as fractions of the circle. */
    public static final float[] END_FRACTION_RANGE = {0.1f, 0.87f};

    public Animatable2Compat.AnimationCallback listener;
    public Drawable value;
    public BaseProgressIndicatorSpec frames;
    public int currentIndex;
    public final TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    public final List segments = new ArrayList();
    public float animationFraction;
    public float completeEndFraction;

    /** Back to the first color for a new start. */
    public final void reset() {
        this.currentIndex = 0;
    }
}
