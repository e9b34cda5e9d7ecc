package unnamed;

/**
 * The animator of an animation: its frame and the range of frames it plays, from j (minimum) to
 * k (maximum).
 */
public final class FrameRangeAnimator {
    public float j = -Float.MAX_VALUE;
    public float k = Float.MAX_VALUE;
    public float frame;

    /** Sets the range to play, and keeps the frame inside it. */
    public final void j(float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("minFrame (" + min + ") must be <= maxFrame (" + max + ")");
        }
        this.j = min;
        this.k = max;
        this.frame = Math.max(min, Math.min(max, this.frame));
    }
}
