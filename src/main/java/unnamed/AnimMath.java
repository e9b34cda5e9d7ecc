package unnamed;

/**
 * Timing helper of the indeterminate progress animations.
 */
public final class AnimMath {
    private AnimMath() {
    }

    /** How far the play time is into the window starting at delay: 0 at its start, 1 at its end. */
    public static float fractionInRange(int playTime, int delay, int duration) {
        return (float) (playTime - delay) / duration;
    }
}
