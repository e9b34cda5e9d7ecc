package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view state kept weakly, so it goes with its view.
 */
public final class ViewCompatRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatRegistry() {
    }
}
