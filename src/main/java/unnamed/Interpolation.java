package unnamed;

/**
 * Holder of static interpolation helpers.
 */
public final class Interpolation {

    private Interpolation() {
    }

    /** The int at the fraction between start and end, rounded. */
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
