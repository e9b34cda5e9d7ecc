package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

/**
 * Reports a composition's semantics to the platform's accessibility services: which nodes have
 * the input and accessibility focus, the bounds shown for them, and each scrollable node's ranges.
 */
public abstract class AccessibilityBridge {
    public View view;
    public int focusedId;
    public int accessibilityFocusedId;
    public BoundsTarget focusedTarget;
    public BoundsTarget accessibilityFocusedTarget;
    public final MutableIntObjectMap horizontalRanges = new MutableIntObjectMap();
    public final MutableIntObjectMap verticalRanges = new MutableIntObjectMap();

    /** The virtual view id the platform knows the semantics node by. */
    public abstract int virtualIdOf(int nodeId);

    /** The semantics nodes now on screen, by virtual id. */
    public abstract IntObjectMap currentNodes();

    /** The node's bounds on screen. */
    public abstract Rect boundsOf(NodeWithBounds node);

    /** Tells the platform the subtree of the layout node changed. */
    public abstract void notifySubtreeChanged(PrecomposedItem layoutNode);
}
