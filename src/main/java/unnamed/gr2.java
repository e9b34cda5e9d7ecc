package unnamed;

/**
 * Holder of static number helpers.
 */
public final class gr2 {

    private gr2() {
    }

    /** The value at fraction t between a and b. */
    public static float f(float a, float b, float t) {
        return a + t * (b - a);
    }
}
