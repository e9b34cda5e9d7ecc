package unnamed;

import android.view.View;

import com.brilavia.android.apksearcher.R;

/**
 * Holder of static helpers for view targets.
 */
public final class ViewTargets {

    private ViewTargets() {
    }

    /** The view's request manager, kept as a tag on the view and made on first use. */
    public static ViewRequestManager requestManagerOf(View view) {
        Object tag = view.getTag(R.id.coil_request_manager);
        if (tag instanceof ViewRequestManager) {
            return (ViewRequestManager) tag;
        }
        synchronized (view) {
            tag = view.getTag(R.id.coil_request_manager);
            if (tag instanceof ViewRequestManager) {
                return (ViewRequestManager) tag;
            }
            ViewRequestManager manager = new ViewRequestManager();
            view.setTag(R.id.coil_request_manager, manager);
            return manager;
        }
    }
}
