package unnamed;

import android.content.ComponentName;

/**
 * The client of the measurement service: the runtime it works in (a MeasurementRuntime) and the
 * service while it is connected.
 */
public final class MeasurementServiceClient {
    public final Object runtime;
    public MeasurementService service;

    public MeasurementServiceClient(Object runtime) {
        this.runtime = runtime;
    }

    /** The service went away: the client forgets it. */
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
