package unnamed;

import android.os.Bundle;

/**
 * Logs one event through a measurement client (kind 1: an event from the analytics connector).
 */
public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.logEvent(this.origin, this.name, this.params);
    }
}
