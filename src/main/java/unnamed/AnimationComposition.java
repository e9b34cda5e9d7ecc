package unnamed;

/**
 * A loaded animation composition: its first (l) and last (m) frame.
 */
public final class AnimationComposition {
    public final float l;
    public final float m;

    public AnimationComposition(float l, float m) {
        this.l = l;
        this.m = m;
    }
}
