package unnamed;

/**
 * Hands out the window bounds calculator in use and the log tag of its fallbacks.
 */
public final class WindowBoundsCalculatorCompanion {
    public static final String TAG = "WindowBoundsCalculator";

    /** The reflective calculator; the metrics helpers for API 30 and later read the bounds directly. */
    public static WindowBoundsCalculator current() {
        return CompatHelper.BASE_HELPER;
    }
}
