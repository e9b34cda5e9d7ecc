package unnamed;

import android.app.PendingIntent;

/**
 * Result of connecting to a service: an error code (0 = success) and an optional resolution.
 */
public final class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionStatus(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
