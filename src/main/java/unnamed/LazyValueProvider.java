/*
 * Supplies lazily built values for an ActivityHost, with index choosing which one. The enabled
 * flag is true only when the host is attached and its back stack holds more than one entry whose
 * destination is not a NavGraph.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import java.util.Iterator;

import kotlin.collections.ArrayDeque;

public final class LazyValueProvider implements ValueHolder {
    public final int index;
    public final ActivityHost source;

    public LazyValueProvider(ActivityHost activity, int i) {
        this.index = i;
        this.source = activity;
    }

    /**
     * Index 0 pushes the enabled state to the listener and returns UnitHolder.UNIT. Any other index builds a
     * new NavInflater on every call.
     */
    @Override
    public final Object getValue2() {
        int i = this.index;
        ActivityHost activityHost = this.source;
        switch (i) {
            case 0: {
                boolean enabled = false;
                if (activityHost.attached) {
                    ArrayDeque entries = activityHost.viewModel.items;
                    int count;
                    // An empty deque skips the loop and counts 0.
                    if (entries != null && entries.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        count = 0;
                        // Count entries that are not graph nodes
                        while (iterator.hasNext()) {
                            // ++count turns negative only if the count wraps past
                            // Integer.MAX_VALUE, which is reported as an ArithmeticException.
                            if (!(((NavBackStackEntry) iterator.next()).getDestination() instanceof NavGraph) && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: a graph entry plus two screen entries counts 2 and enables; a graph
                    // plus one screen counts 1 and leaves enabled false.
                    if (count > 1) {
                        enabled = true;
                    }
                }
                // Called even when the host is detached, in which case false is passed.
                activityHost.listener.onAttachedChanged(enabled);
                return UnitHolder.UNIT;
            }
            default:
                return new NavInflater(activityHost.context, activityHost.viewModel.listeners);
        }
    }
}
