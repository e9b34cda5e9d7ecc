package unnamed;

/**
 * How far text is shifted up from the baseline, as a fraction of its size, boxed.
 */
public final class BaselineOffset {
    public final float multiplier;

    public BaselineOffset(float multiplier) {
        this.multiplier = multiplier;
    }
}
