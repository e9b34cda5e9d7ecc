package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * What an activity's compat delegate holds of its action mode: the mode, its bar (actionModeView,
 * or a popup with the task that shows it), the bar's fade, and the window and content it sits in.
 */
public final class CompatDelegate {
    public final Window window;
    public final ViewGroup subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    /** Told when an action mode ended; may be null. */
    public Runnable onFinished;

    public CompatDelegate(Window window, ViewGroup subDecor) {
        this.window = window;
        this.subDecor = subDecor;
    }

    public void onActionModeFinished() {
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
