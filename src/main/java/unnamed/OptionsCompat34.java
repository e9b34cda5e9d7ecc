package unnamed;

import android.app.ActivityOptions;

import androidx.annotation.RequiresApi;

/**
 * The activity options a custom tab is launched with, on API 34 and above.
 */
@RequiresApi(34)
public final class OptionsCompat34 {
    private OptionsCompat34() {
    }

    /** The launching app's identity is not shared with the browser. */
    public static void configure(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
