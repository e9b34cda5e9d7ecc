package unnamed;

import java.util.WeakHashMap;

/**
 * The views' shared tag map, held weakly by view.
 */
public final class ViewTags {
    public static final WeakHashMap TAGS = new WeakHashMap();
}
