package unnamed;

import android.view.View;

/**
 * An image target that is a view.
 */
public interface ViewImageTarget {
    View getView();
}
