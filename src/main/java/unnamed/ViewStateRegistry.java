package unnamed;

import java.util.WeakHashMap;

/**
 * State kept per view while the view lives.
 */
public final class ViewStateRegistry {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();

    private ViewStateRegistry() {
    }
}
