/*
 * Holds a shared Handler bound to the main Looper and a fixed set of strings: class and method
 * names, package fragments, message texts and the name of ExcludedSource.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public abstract class ExcludedNames {
    /**
     * Handler main thread
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The entries mix fully qualified method names, bare method names, package fragments and
     * message texts. The last entry comes from ExcludedSource.class.getName(), so it follows that
     * class if it is renamed or moved.
     */
    public static final Set names = ArrayUtils.toSet(new String[]{
        "android.view.inputmethod.InputMethodManager.startInputInner",
        "android.window.BackMotionEvent.getTouchX()",
        "com.android.server.wm.ConfigurationContainer.setActivityType",
        "com.swift.sandhook",
        "handleTopResumedActivityChanged",
        "lspatch",
        "MultiSelectPopupWindow.showMultiSelectPopupWindow",
        "Service.startForeground()",
        "tryGetViewHolderForPositionByDeadline",
        "trying to unhide a view that was not hidden",
        "updateForceDarkMode",
        "Expected the adapter to be 'fresh' while restoring state",
        ExcludedSource.class.getName(),
    });
}
