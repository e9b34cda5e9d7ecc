package unnamed;

import android.content.Context;
import android.view.ActionMode;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * A framework action mode callback driven by the support library's action modes: each support
 * mode is shown to it as a framework one, and each menu through a wrapper kept per menu (menus).
 */
public final class ActionModeCallbackWrapper {
    public final Context context;
    public final ActionMode.Callback callback;
    public final SimpleMap menus = new SimpleMap();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionMode getActionModeWrapper(androidx.appcompat.view.ActionMode mode) {
        return new SupportActionModeWrapper(context, mode);
    }
}
