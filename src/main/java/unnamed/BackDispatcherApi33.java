package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Static helpers for the platform back dispatcher (API 33 and later). */
public final class BackDispatcherApi33 {
    private BackDispatcherApi33() {
    }

    /** Registers the callback above the app's own ones, as an overlay does. */
    public static void x(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback m(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
