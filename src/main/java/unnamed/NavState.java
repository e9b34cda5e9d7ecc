package unnamed;

import androidx.navigation.NavBackStackEntry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A navigator's state: its back stack and the entries whose transitions are still running.
 */
public final class NavState {
    public final Object backStackLock = new Object();
    public final MutableStateFlow<List<NavBackStackEntry>> backStack = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final Transitions transitionsInProgress = new Transitions();

    /** The entry's transition is over: it leaves the running ones. */
    public void markTransitionComplete(NavBackStackEntry entry) {
        Set<NavBackStackEntry> running = new LinkedHashSet<>(this.transitionsInProgress.flow.getValue());
        running.remove(entry);
        this.transitionsInProgress.flow.setValue(running);
    }

    /** The entries whose transitions are running. */
    public static final class Transitions {
        public final MutableStateFlow<Set<NavBackStackEntry>> flow = StateFlowKt.MutableStateFlow(Collections.emptySet());
    }
}
