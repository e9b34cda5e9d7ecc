package unnamed;

import java.util.WeakHashMap;

/**
 * The views that have a running animation, each with its animator.
 */
public abstract class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();
}
