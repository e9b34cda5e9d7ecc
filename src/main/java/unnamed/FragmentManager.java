package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;

/**
 * The fragment manager as the resolution flow sees it: its host, the launcher that starts
 * activities for a result, and the launches waiting for their result, oldest first.
 */
public class FragmentManager {
    public Object host;
    public ActivityResultLauncher resultLauncher;
    public final ArrayDeque pendingLaunches = new ArrayDeque();
}
