package unnamed;

/**
 * An alpha value, from 0 (transparent) to 1 (opaque).
 */
public final class AlphaRange {
    public final float alpha;

    public AlphaRange(float alpha) {
        this.alpha = alpha;
    }
}
