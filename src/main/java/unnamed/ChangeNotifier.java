package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tells observers about the changed values they watch (SwitchTask's kind 15 sends what each scope
 * map holds, as long as drainChanges finds more).
 */
public final class ChangeNotifier {
    public final Object lock = new Object();
    public boolean notifying;
    public final ObjectVector scopeMaps = new ObjectVector();
    /** Changed values not handed to the scope maps yet. */
    public final ConcurrentLinkedQueue<Object> pendingChanges = new ConcurrentLinkedQueue<>();

    /** Hands the pending changes to the scope maps that watch them; whether any was handed on. */
    public boolean drainChanges() {
        boolean handed = false;
        Object changed;
        while ((changed = pendingChanges.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < scopeMaps.size; i++) {
                    ScopeMap scopeMap = (ScopeMap) scopeMaps.content[i];
                    if (scopeMap.watched.contains(changed)) {
                        scopeMap.invalidated.add(changed);
                        handed = true;
                    }
                }
            }
        }
        return handed;
    }
}
