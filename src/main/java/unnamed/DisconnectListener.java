/*
 * Observes a lifecycle and disables its owner on every event it receives, whatever the event is;
 * it never re-enables it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class DisconnectListener implements LifecycleEventObserver {
    public final ToggleTarget owner;

    public DisconnectListener(ToggleTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.owner.setEnabled(false);
    }
}
