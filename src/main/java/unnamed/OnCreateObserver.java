/*
 * Observes a lifecycle until its first event, which must be ON_CREATE. On that event it
 * unregisters and tells its target that creation happened, and any other first event fails.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnCreateObserver implements LifecycleEventObserver {
    public final OnCreateTarget target;

    public OnCreateObserver(final OnCreateTarget target) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Removing itself before calling the target makes onCreated run at most once, even if
            // the lifecycle later emits more events.
            source.getLifecycle().removeObserver(this);
            target.onCreated();
            return;
        }
        BindingErrors.failUnexpected(event, "Next event must be ON_CREATE, it was ");
    }
}
