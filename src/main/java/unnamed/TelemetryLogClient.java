package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Logs telemetry batches of an API. No telemetry service is reached from here: a batch is kept
 * and its task completes at once.
 */
public final class TelemetryLogClient {
    public final Context context;
    public final TelemetryApiKey apiKey;
    public final List<TelemetryBatch> logged = new ArrayList<>();

    public TelemetryLogClient(Context context, TelemetryApiKey apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public Task log(TelemetryBatch batch) {
        this.logged.add(batch);
        return new Task();
    }

    /** The outcome of a log call; listeners run on their executor once it is done. */
    public static final class Task {
        public void addListener(Executor executor, Runnable listener) {
            executor.execute(listener);
        }
    }
}
