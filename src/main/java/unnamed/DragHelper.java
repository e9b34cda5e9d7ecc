package unnamed;

import android.widget.OverScroller;

/**
 * Drags and settles a view: continueSettling moves the settling view one step on (false once it has
 * arrived), setDragState records the state (0 idle, 1 dragging, 2 settling).
 */
public class DragHelper {
    public final OverScroller scroller;
    public int dragState;

    public DragHelper(OverScroller scroller) {
        this.scroller = scroller;
    }

    public final boolean continueSettling() {
        if (this.dragState != 2) {
            return false;
        }
        boolean keepGoing = this.scroller.computeScrollOffset();
        if (!keepGoing) {
            setDragState(0);
        }
        return keepGoing;
    }

    public final void setDragState(int state) {
        this.dragState = state;
    }
}
