package unnamed;

/**
 * Where the dots of a ring stand: the ring's turn, in degrees.
 */
public final class DotsState {
    public final float angle;

    public DotsState(float angle) {
        this.angle = angle;
    }
}
