package unnamed;

import android.view.View;

/**
 * A request target backed by a view.
 */
public abstract class ViewBackedTarget implements RequestTarget {
    public final View view;

    protected ViewBackedTarget(View view) {
        this.view = view;
    }
}
