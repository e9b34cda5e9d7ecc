package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * A fragment manager as its callers see it: its host, the launcher that starts activities for a
 * result, the launches waiting for their result (oldest first), and the actions waiting to run.
 */
public class FragmentManager {
    public Object host;
    public ActivityResultLauncher resultLauncher;
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final ArrayList pendingActions = new ArrayList();

    /** Runs the actions waiting to run, in order; true if there were any. */
    public final boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!this.pendingActions.isEmpty()) {
            ((Runnable) this.pendingActions.remove(0)).run();
            didSomething = true;
        }
        return didSomething;
    }
}
