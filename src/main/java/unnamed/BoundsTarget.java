package unnamed;

import android.graphics.Rect;

/**
 * Something that shows a node's bounds, such as a focus highlight.
 */
public interface BoundsTarget {
    void update(Rect bounds);
}
