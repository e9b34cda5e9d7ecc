package unnamed;

import android.util.Log;

/**
 * Logging helpers.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /**
     * Logs the error under the tag as an error with the message.
     */
    public static void log(Throwable error, String tag, String message) {
        Log.e(tag, message, error);
    }
}
