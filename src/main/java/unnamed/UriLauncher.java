package unnamed;

import android.net.Uri;
import android.view.InputEvent;

/**
 * launchDefault, handleInput and resolveUri each launch a task on the DispatcherRegistry.DEFAULT
 * scope and hand back its result as a ListenableResult.
 */
public final class UriLauncher {

    public final MeasurementService dispatcher;

    public UriLauncher(MeasurementService dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final ListenableResult resolveRequest(RemovalRequest request) {
        throw null;
    }

    public final ListenableResult processFrame(WebSourceParams frame) {
        throw null;
    }

    public final ListenableResult launchDefault() {
        return UtilsKt.asCoroutine(CursorUtils.launchAsync(TableInfoReader.scopeOf(DispatcherRegistry.DEFAULT), new StatusTask(this, null, 16)));
    }

    public final ListenableResult receiveTouch(SourceParams touch) {
        throw null;
    }

    public final ListenableResult processEvent(WebTriggerParams event) {
        throw null;
    }

    /**
     * The uri and event are passed to the task as given.
     */
    public final ListenableResult handleInput(Uri uri, InputEvent event) {
        return UtilsKt.asCoroutine(CursorUtils.launchAsync(TableInfoReader.scopeOf(DispatcherRegistry.DEFAULT), new CoroutineDispatcherTask(this, uri, event, null, 18)));
    }

    public final ListenableResult resolveUri(Uri uri) {
        return UtilsKt.asCoroutine(CursorUtils.launchAsync(TableInfoReader.scopeOf(DispatcherRegistry.DEFAULT), new SuspendingWorker(this, uri, null, 5)));
    }
}
