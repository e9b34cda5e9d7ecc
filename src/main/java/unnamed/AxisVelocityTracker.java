package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * Tracks a velocity on one axis (Compose's one-dimensional tracker).
 */
public final class AxisVelocityTracker {
    public final VelocityTracker1D tracker = new VelocityTracker1D(false);

    /** The velocity from the samples added, capped at maximumVelocity either way. */
    public float calculateVelocity(float maximumVelocity) {
        return tracker.calculateVelocity(maximumVelocity);
    }
}
