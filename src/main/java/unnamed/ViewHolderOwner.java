package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The view that hosts a composition: it owns the focus of the composition's nodes and reports
 * uncaught errors of the work it runs.
 */
public abstract class ViewHolderOwner extends ViewGroup implements FocusRectProvider {
    public ViewHolderOwner(Context context) {
        super(context);
    }

    /** The focus owner of the composition (a FocusTargetOwner that also is a FocusOwnerState). */
    public abstract Object getFocusOwner();

    /** The handler of errors thrown by work the view runs, or null. */
    public abstract Object getUncaughtExceptionHandler$ui();
}
