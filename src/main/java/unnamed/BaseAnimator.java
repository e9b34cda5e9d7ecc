/*
 * Holds fixed timing settings and a mutable progress fraction, and reports the fraction as passed
 * through an optional interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class BaseAnimator {
    public final int duration;
    public float fraction;
    public final Interpolator interpolator;
    public final long startDelay;

    public BaseAnimator(int duration, Interpolator interpolator, long startDelay) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }

    /**
     * Defaults to 1.0; subclasses may override it.
     */
    public float getStartValue() {
        return 1.0f;
    }

    public long getDurationValue() {
        return this.startDelay;
    }

    public float getInterpolatedValue() {
        float f = this.fraction;
        Interpolator interpolator = this.interpolator;
        // Without an interpolator the raw fraction is returned unchanged, so 0.25 stays 0.25.
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getIndex() {
        return this.duration;
    }

    public void setFraction(float f) {
        this.fraction = f;
    }
}
