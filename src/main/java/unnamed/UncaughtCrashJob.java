package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * The job that records an uncaught exception (crash reporter stand-in: the report is written to the
 * log, nothing is sent).
 */
public final class UncaughtCrashJob implements Callable<Object> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtCrashJob(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Fatal exception at " + this.timestamp + " on thread " + this.thread.getName(), this.error);
        return null;
    }
}
