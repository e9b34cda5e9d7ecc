package unnamed;

import java.util.ArrayList;

/**
 * Keeps a back stack and the listeners told when it changes.
 */
public class BackStackOwner {
    public final ArrayList<BackStackListener> backStackListeners = new ArrayList<>();
}
