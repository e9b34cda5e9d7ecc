/*
 * A no-argument lambda over a HostView, where kind chooses the action. Kind 0 schedules a resend
 * of the last hover event and returns Unit; any other kind returns HostView.computeLazyValue for
 * the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DelayedTouchAction extends Lambda implements ValueHolder {

    public final int kind;
    public final HostView view;

    public DelayedTouchAction(HostView hostView, int i) {
        super(0);
        this.kind = i;
        this.view = hostView;
    }

    @Override
    public final Object getValue2() {
        int i = this.kind;
        HostView hostView = this.view;
        switch (i) {
            case 0:
                MotionEvent motionEvent = hostView.lastMotionEvent;
                // With no recorded event nothing happens and Unit is returned.
                if (motionEvent != null) {
                    int action = motionEvent.getActionMasked();
                    // Hover move or hover enter
                    if (action == 9 || action == 7) {
                        // Stamps the resend time before posting the runnable to the view's message
                        // queue.
                        hostView.resendTime = SystemClock.uptimeMillis();
                        hostView.post(hostView.resendMotionEventRunnable);
                    }
                    break;
                }
                break;
            default:
                Object value = HostView.computeLazyValue(hostView);
                return value;
        }
        return Unit.INSTANCE;
    }
}
