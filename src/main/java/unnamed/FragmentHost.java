package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * A fragment manager's state that permission results are matched against: the requests waiting for
 * results (oldest first) and its active fragments.
 */
public final class FragmentHost {
    public final ArrayDeque<PermissionRequestInfo> pendingPermissionRequests = new ArrayDeque<>();
    public final Store store = new Store();

    /** The manager's active fragments by their who. */
    public static final class Store {
        public final HashMap<String, FragmentRecord> active = new HashMap<>();

        public FragmentRecord findActiveFragment(String who) {
            return this.active.get(who);
        }
    }
}
