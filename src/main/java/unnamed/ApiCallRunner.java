package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * A call queued on a service connection; type tells which kind of call it is.
 */
public abstract class ApiCallRunner {
    public final int type;

    protected ApiCallRunner(int type) {
        this.type = type;
    }

    /**
     * A remote failure becomes an internal-error status (code 19) naming the exception.
     */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract boolean shouldAutoResolve(ConnectedClient client);

    public abstract FeatureKind[] getRequiredFeatures(ConnectedClient client);

    public abstract void onStatusFailure(Status status);

    public abstract void onException(Exception exc);

    public abstract void doExecute(ConnectedClient client);

    public abstract void registerAndNotify(CallTracker tracker, boolean value);
}
