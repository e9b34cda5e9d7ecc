package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the completion sources of the calls still running (entries) and, built for one source
 * (kind 3), is the listener that drops that source from its tracker once the source's task
 * completes.
 */
public final class CallTracker {
    public final Map entries = Collections.synchronizedMap(new WeakHashMap());
    public final int kind;
    public final CallTracker tracker;
    public final CompletionSource source;
    public final boolean flag;

    public CallTracker(int kind, CallTracker tracker, CompletionSource source, boolean flag) {
        this.kind = kind;
        this.tracker = tracker;
        this.source = source;
        this.flag = flag;
    }

    public final void onComplete(TaskState task) {
        this.tracker.entries.remove(this.source);
    }
}
