package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view that hosts a composition. It keeps the last motion event it got, so that after a
 * relayout it can send it again as a move (the content under the pointer may have changed).
 */
public class ComposeHostView extends View {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Sends a copy of the event with the given action at the given time; hover actions go through
     * the generic-motion path, the others through the touch path.
     */
    public final void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent simulated = MotionEvent.obtain(event);
        simulated.setAction(action);
        simulated.setLocation(event.getX(), event.getY());
        try {
            if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) {
                dispatchGenericMotionEvent(simulated);
            } else {
                dispatchTouchEvent(simulated);
            }
        } finally {
            simulated.recycle();
        }
    }
}
