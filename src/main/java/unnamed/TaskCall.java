package unnamed;

import android.os.RemoteException;

/**
 * A call made on a connected client that completes a CompletionSource; it names the features it
 * needs and whether missing ones are resolved on their own.
 */
public abstract class TaskCall {
    public final Object features;
    public final boolean autoResolveMissingFeatures;

    protected TaskCall(FeatureKind[] features, boolean autoResolveMissingFeatures) {
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
    }

    public abstract void execute(Object client, CompletionSource source) throws RemoteException;
}
