package unnamed;

/**
 * Holder of static alpha helpers.
 */
public final class AlphaMath {

    private AlphaMath() {
    }

    /** The alpha kept within 0 to 255. */
    public static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
