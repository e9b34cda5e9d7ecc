/*
 * Static forwards to Timber's warn, debug and error levels; message is a format string filled from
 * args.
 */
package unnamed;

import timber.log.Timber;

/**
 * The app's log (Timber).
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void warn(Throwable error, String message, Object... args) {
        Timber.w(error, message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void error(Throwable error) {
        Timber.e(error);
    }
}
