package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    /** The same log, as the chart code names it. */
    public static final Logger instance = INSTANCE;

    private Logger() {
    }

    public void error(Throwable throwable) {
        Log.e("LibChecker", throwable.toString(), throwable);
    }

    public void error(String message) {
        Log.e("LibChecker", message);
    }

    public void log(String message) {
        Log.w("LibChecker", message);
    }
}
