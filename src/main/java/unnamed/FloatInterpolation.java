package unnamed;

/**
 * Holder of static number helpers.
 */
public final class FloatInterpolation {

    private FloatInterpolation() {
    }

    /** The value at fraction t between a and b. */
    public static float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
