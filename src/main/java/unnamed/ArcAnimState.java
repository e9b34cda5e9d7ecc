package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * The state of a circular indeterminate progress animation (Material's circular indeterminate
 * animator delegate): value is the drawable it animates, frames its spec, currentIndex the offset
 * into the spec's colors, and listener hears when a requested completion has ended.
 */
public final class ArcAnimState {
    /** One entry per arc step of a cycle; the color offset advances by their count. */
    public static final int[] SWEEP_ANGLES = {1000, 2350, 3700, 5050};

    public Animatable2Compat.AnimationCallback listener;
    public Drawable value;
    public BaseProgressIndicatorSpec frames;
    public int currentIndex;

    /** Back to the first color for a new start. */
    public final void reset() {
        this.currentIndex = 0;
    }
}
