package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void error(Throwable throwable) {
        Log.e("LibChecker", throwable.toString(), throwable);
    }
}
