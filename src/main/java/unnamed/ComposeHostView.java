package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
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

    /** The semantics tree of the composition. */
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();

    public SemanticsOwner getSemanticsOwner() {
        return this.semanticsOwner;
    }

    /**
     * Measures and lays the content out again at its size; with sendPointerUpdate the last motion
     * event is sent again as a move, since the content under it may have moved.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
        if (sendPointerUpdate && this.previousMotionEvent != null) {
            sendSimulatedEvent(this.previousMotionEvent, MotionEvent.ACTION_MOVE, SystemClock.uptimeMillis(), false);
        }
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

    public RectManager rectManager = new RectManager();
    public AutofillCoordinator autofillCoordinator;
    public final java.util.HashMap<Integer, UiNode> layoutNodesById = new java.util.HashMap<>();
    public int changesApplied;

    public java.util.HashMap<Integer, UiNode> getLayoutNodesById() {
        return this.layoutNodesById;
    }

    /** Autofill of composed content needs API 26. */
    public static boolean isAutofillSupported() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /** Called when a composition's changes have been applied to the node tree. */
    public void onChangesApplied() {
        this.changesApplied++;
        invalidate();
    }

    /** The nodes whose bounds are tracked. */
    public static final class RectManager {
        public final java.util.Set<UiNode> nodes = new java.util.HashSet<>();

        public void removeNode(UiNode node) {
            this.nodes.remove(node);
        }

        public void insertNode(UiNode node, boolean updateBounds) {
            this.nodes.add(node);
        }
    }

    /** Tells autofill which nodes are visible. */
    public static final class AutofillCoordinator {
        public final View hostView;
        public final AutofillPlatform platform;
        public final java.util.Set<Integer> visibleIds = new java.util.HashSet<>();

        public AutofillCoordinator(View hostView, AutofillPlatform platform) {
            this.hostView = hostView;
            this.platform = platform;
        }
    }

    /** The platform's autofill manager. */
    public interface AutofillPlatform {
        void notifyVisibilityChanged(View view, int virtualId, boolean visible);
    }

    /** Hands the key event to the view's own key handling; whether it was handled. */
    public static boolean dispatchKey(ComposeHostView view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }
}
