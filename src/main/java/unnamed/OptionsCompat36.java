package unnamed;

import android.app.ActivityOptions;

/**
 * The activity options a custom tab is launched with, on API 36 and above.
 */
public final class OptionsCompat36 {
    private OptionsCompat36() {
    }

    /**
     * Whether touches outside a partial custom tab reach the app behind it
     * (setAllowPassThroughOnTouchOutside, which the compile SDK doesn't have yet, so it is called by
     * name).
     */
    public static void applyInteraction(ActivityOptions options, boolean allowInteraction) {
        try {
            ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class).invoke(options, allowInteraction);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
