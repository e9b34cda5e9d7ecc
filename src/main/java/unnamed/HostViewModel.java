package unnamed;

import androidx.navigation.NavigatorProvider;

import kotlin.collections.ArrayDeque;

/**
 * The navigation state a host keeps: its back stack entries, the registry of its navigators and
 * the step that updates the back callback when the stack changes.
 */
public final class HostViewModel {
    public final ActivityHost host;
    public final ValueHolder onBackStackChanged;
    public final ArrayDeque items = new ArrayDeque();
    public final NavigatorProvider listeners = new NavigatorProvider();

    public HostViewModel(ActivityHost host, ValueHolder onBackStackChanged) {
        this.host = host;
        this.onBackStackChanged = onBackStackChanged;
    }
}
