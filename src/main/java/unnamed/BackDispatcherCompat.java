/*
 * Static helpers over the platform back-invocation API. getDispatcher reads an activity's
 * dispatcher, and registerCallback wraps a ReceiverHost in a DelegateBackInvokedCallback and
 * registers it through BackDispatcherApi33.x. unregisterCallback converts the given object through
 * BackDispatcherApi33.m before removing it.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, ReceiverHost callback) {
        DelegateBackInvokedCallback backCallback = new DelegateBackInvokedCallback(0, callback);
        BackDispatcherApi33.x((OnBackInvokedDispatcher) dispatcher, backCallback);
        return backCallback;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = BackDispatcherApi33.m(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
    }
}
