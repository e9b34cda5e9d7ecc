package unnamed;

/**
 * The speed ramp of an edge auto-scroll: it ramps up from startTime over rampUpDuration and, once
 * stopped (stopTime, -1 while running), down over rampDownDuration from stopValue. valueAt gives
 * the ramp's value (0 to 1) at a time; velocityY scales the scroll.
 */
public final class ScrollRamp {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float velocityY;

    public final float valueAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0 || currentTime < this.stopTime) {
            long elapsed = currentTime - this.startTime;
            return 0.5f * clamp(elapsed / (float) this.rampUpDuration);
        }
        long elapsedSinceEnd = currentTime - this.stopTime;
        return (1.0f - this.stopValue) + this.stopValue * clamp(elapsedSinceEnd / (float) this.rampDownDuration);
    }

    private static float clamp(float value) {
        return value > 1.0f ? 1.0f : value < 0.0f ? 0.0f : value;
    }
}
