package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Analytics measurement stand-in: it runs queued events one at a time and writes them to the log;
 * nothing is sent.
 */
public final class MeasurementClient {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        this.executor.execute(task);
    }

    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
