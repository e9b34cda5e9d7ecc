package unnamed;

/**
 * A loaded animation composition: its first (l) and last (m) frame.
 */
public final class vj2 {
    public final float l;
    public final float m;

    public vj2(float l, float m) {
        this.l = l;
        this.m = m;
    }
}
