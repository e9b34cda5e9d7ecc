package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The state of the loading indicator's animation: it turns a little with each 650 ms shape step,
 * and more as it morphs from one shape to the next.
 */
public final class RotationState {
    public float animationFraction;
    /** The shape step the morph is heading to. */
    public int startStep;
    /** How far the morph has come, in shape steps. */
    public float endStep;
    public final Indicator indicator = new Indicator();
    public Drawable drawable;

    /** What the indicator draws with: its rotation in degrees. */
    public static final class Indicator {
        public float rotation;
    }
}
