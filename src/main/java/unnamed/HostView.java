package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * The view that hosts a composition. It keeps the last motion event it saw, so a hover event can
 * be sent again (with resendTime set to when) through resendMotionEventRunnable.
 */
public abstract class HostView extends ViewGroup {
    public MotionEvent lastMotionEvent;
    public long resendTime;
    public Runnable resendMotionEventRunnable;

    public HostView(Context context) {
        super(context);
    }

    /** Builds the value the view creates on first use. */
    public abstract Object createLazyValue();

    /** The view's lazily created value, built now. */
    public static Object computeLazyValue(HostView view) {
        return view.createLazyValue();
    }
}
