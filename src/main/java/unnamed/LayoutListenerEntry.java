package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

/**
 * A listener of one activity's window layout, with the layout it was last told.
 */
public final class LayoutListenerEntry {
    public final Activity activity;
    public final Consumer<WindowLayoutState> callback;
    public WindowLayoutState lastState;

    public LayoutListenerEntry(Activity activity, Consumer<WindowLayoutState> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
