/*
 * Exposes measurement-manager calls as ListenableFutures. Each public method wraps one suspend
 * call, or a task object, in a block and hands it to launch. launch starts the block with async on
 * the default dispatcher and adapts the Deferred to a future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class UriLauncher {

    /**
     * Every request goes to this manager, fixed at construction.
     */
    public final MeasurementManager dispatcher;

    public UriLauncher(MeasurementManager dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The lambdas ignore the scope argument and pass the coroutine's continuation straight to the
     * suspend method, so the future completes with that method's result or failure.
     */
    public final ListenableFuture resolveRequest(DeletionRequest request) {
        return launch((scope, continuation) -> dispatcher.deleteRegistrations(request, (Continuation) continuation));
    }

    public final ListenableFuture processFrame(WebSourceRegistrationRequest frame) {
        return launch((scope, continuation) -> dispatcher.registerWebSource(frame, (Continuation) continuation));
    }

    /**
     * Launched the same way as the lambdas, with a prebuilt task object as the block.
     */
    public final ListenableFuture launchDefault() {
        return launch(new StatusTask(this, null, 16));
    }

    public final ListenableFuture receiveTouch(SourceRegistrationRequest touch) {
        return launch((scope, continuation) -> dispatcher.registerSource(touch, (Continuation) continuation));
    }

    public final ListenableFuture processEvent(WebTriggerRegistrationRequest event) {
        return launch((scope, continuation) -> dispatcher.registerWebTrigger(event, (Continuation) continuation));
    }

    public final ListenableFuture handleInput(Uri uri, InputEvent event) {
        return launch(new CoroutineDispatcherTask(this, uri, event, null, 18));
    }

    public final ListenableFuture resolveUri(Uri uri) {
        return launch(new SuspendingWorker(this, uri, null, 5));
    }

    /** Runs the block on the default dispatcher (async) and hands its result over as a future. */
    private static ListenableFuture launch(Function2 block) {
        // Each call builds a fresh scope, so launches do not share a parent job, and
        // CoroutineStart.DEFAULT schedules the block right away.
        Deferred deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return CoroutineAdapterKt.asListenableFuture(deferred, "Deferred.asListenableFuture");
    }
}
