package unnamed;

/**
 * The values a fling's deceleration is computed from: the scroll friction and the physical
 * coefficient for the screen's density.
 */
public final class FlingSettings {
    public final int kind;
    public float friction;
    public float coefficient;

    public FlingSettings(int kind) {
        this.kind = kind;
    }
}
