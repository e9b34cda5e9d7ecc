package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;

/**
 * What a navigation controller holds: its graph, back stack, the host's lifecycle state and the
 * source of the entries' view model stores.
 */
public final class NavigationState {
    public final NavigationController controller;
    public final ArrayDeque<BackStackEntry> backStack = new ArrayDeque<>();
    public DestinationGraph graph;
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;
    public ViewModelStoreSource viewModelStoreSource;

    public NavigationState(NavigationController controller) {
        this.controller = controller;
    }

    /** The destination of the top back stack entry, or null when the stack is empty. */
    public Destination getCurrentDestination() {
        BackStackEntry top = this.backStack.peekLast();
        return top == null ? null : top.destination;
    }

    public Lifecycle.State getHostLifecycleState() {
        return this.hostLifecycleState;
    }
}
