package unnamed;

import android.view.View;

/**
 * A view to take out of its parent later.
 */
public final class ViewRemovalTask {
    public final View view;

    public ViewRemovalTask(View view) {
        this.view = view;
    }
}
