package unnamed;

import android.content.Context;

/**
 * The upload scheduler bound to its context and backends; mask is the default-argument mask.
 */
public final class SchedulerBinding {
    public final Context context;
    public final TransportBackends backends;
    public final UploadScheduler scheduler;

    public SchedulerBinding(Context context, TransportBackends backends, UploadScheduler scheduler, int mask) {
        this.context = context;
        this.backends = backends;
        this.scheduler = scheduler;
    }
}
