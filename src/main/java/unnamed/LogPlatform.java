package unnamed;

import android.util.Log;

/**
 * The platform's log, at a level (4: info, 5: warn).
 */
public final class LogPlatform {
    public static final LogPlatform INSTANCE = new LogPlatform();

    private LogPlatform() {
    }

    public void log(int level, String message, Throwable throwable) {
        Log.println(level == 5 ? Log.WARN : Log.INFO, "OkHttp", message + '\n' + Log.getStackTraceString(throwable));
    }
}
