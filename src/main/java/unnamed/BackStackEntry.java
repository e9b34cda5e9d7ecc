package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * One entry of a navigation back stack: the destination shown, with its arguments, the host's
 * lifecycle state, where its view models are kept and its id.
 */
public final class BackStackEntry {
    public final NavigationContext context;
    public final Destination destination;
    public final BackStackEntryImpl impl;
    public final Lifecycle.State hostLifecycleState;
    public final ViewModelStoreSource viewModelStoreSource;
    public final String id;
    public final Bundle savedState;

    public BackStackEntry(NavigationContext context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, ViewModelStoreSource viewModelStoreSource, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.impl = new BackStackEntryImpl(arguments);
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreSource = viewModelStoreSource;
        this.id = id;
        this.savedState = savedState;
    }
}
