/*
 * Runs one remote call, given as a TaskCall, against a connected client and routes its outcome
 * into a CompletionSource. doExecute invokes the method with the client's binder and the source. A
 * remote error becomes a Status and then an ApiException, while a runtime error goes straight onto
 * the source. registerAndNotify records the source in a CallTracker's map and queues a completion
 * callback on the source's task with the default executor. Methods flagged to auto-resolve missing
 * features are refused when the object is built.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class BestEffortMethodCall extends ApiCallRunner {
    public final CompletionSource listener;
    public final TaskCall method;
    public final ExceptionMapper holder;

    public BestEffortMethodCall(TaskCall method, CompletionSource listener, ExceptionMapper holder) {
        super(2);
        this.listener = listener;
        this.method = method;
        this.holder = holder;
        if (method.autoResolveMissingFeatures) {
            Checks.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean shouldAutoResolve(ConnectedClient client) {
        return this.method.autoResolveMissingFeatures;
    }

    @Override
    public final FeatureKind[] getRequiredFeatures(ConnectedClient client) {
        return (FeatureKind[]) this.method.features;
    }

    @Override
    public final void onStatusFailure(Status status) {
        this.holder.getClass();
        // A status that carries a resolution becomes a ResolvableApiException so the caller can
        // start that resolution; any other status becomes a plain ApiException.
        ApiException exception = status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
        this.listener.setException(exception);
    }

    @Override
    public final void onException(Exception exc) {
        this.listener.setException(exc);
    }

    @Override
    public final void doExecute(ConnectedClient client) {
        try {
            CompletionSource source = this.listener;
            try {
                this.method.execute(client.client, source);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                // Any other remote error is converted to a Status and reported like an API
                // failure.
                onStatusFailure(ApiCallRunner.toStatus(e2));
            } catch (RuntimeException e3) {
                source.setException(e3);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, including the checked DeadObjectException, without
            // wrapping it or declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void registerAndNotify(CallTracker tracker, boolean value) {
        Boolean valueOf = Boolean.valueOf(value);
        // Stores the listener with the flag in the tracker's map, so the tracker knows which calls
        // are pending.
        Map<CompletionSource, Boolean> map = (Map) tracker.entries;
        CompletionSource source = this.listener;
        map.put(source, valueOf);
        TaskState task = source.task;
        CallTracker callback = new CallTracker(3, tracker, source, false);
        task.getClass();
        TaskExecutor executor = DefaultExecutors.defaultExecutor;
        CompleteListenerEntry entry = new CompleteListenerEntry(executor, callback);
        // The entry is queued before notifyListeners runs, so the notification pass already sees
        // it.
        task.listeners.enqueue(entry);
        task.notifyListeners();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
