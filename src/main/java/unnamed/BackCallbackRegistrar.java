/*
 * Registers one back-invocation callback with the platform dispatcher when enabled and unregisters
 * it when disabled, remembering its state so repeated calls change nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistrar extends BackCallbackBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    /**
     * True only between a register call and the matching unregister; guards against registering or
     * unregistering twice.
     */
    public boolean isRegistered;
    public final int priority;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets an IndexedCallback and every other level gets a ProgressBackCallback;
        // both receive this registrar.
        this.callback = Build.VERSION.SDK_INT == 33 ? new IndexedCallback(2, this) : new ProgressBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean it) {
        if (it && !this.isRegistered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.isRegistered = true;
        } else if (!it && this.isRegistered) {
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.isRegistered = false;
        }
    }
}
