package unnamed;

/**
 * Tracks a pointer's velocity on both axes.
 */
public final class PlaneVelocityTracker {
    public final Object xTracker = new AxisVelocityTracker();
    public final Object yTracker = new AxisVelocityTracker();
}
