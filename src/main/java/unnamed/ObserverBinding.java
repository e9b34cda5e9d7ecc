/*
 * Binds a lifecycle observer to its lifecycle and registers it as soon as the binding is
 * constructed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * An observer bound to a lifecycle, until removed.
 */
public final class ObserverBinding {
    public final Lifecycle lifecycle;
    public LifecycleObserver observer;

    public ObserverBinding(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        // Registering here means the observer is already added once the binding exists.
        lifecycle.addObserver(observer);
    }
}
