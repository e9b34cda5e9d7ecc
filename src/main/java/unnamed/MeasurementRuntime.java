package unnamed;

import android.content.Context;

/**
 * What the measurement client runs in: the app's context and the worker it posts its tasks to.
 */
public final class MeasurementRuntime {
    public final Context context;
    public final WorkerScheduler worker;

    public MeasurementRuntime(Context context, WorkerScheduler worker) {
        this.context = context;
        this.worker = worker;
    }

    /** Fails when the worker is not there yet. */
    public static void checkInitialized(WorkerScheduler worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
