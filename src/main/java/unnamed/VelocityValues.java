package unnamed;

/**
 * Holder of unrelated static helpers: packed velocities (x in the high 32 bits, y in the low).
 */
public final class VelocityValues {
    private VelocityValues() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String asString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
