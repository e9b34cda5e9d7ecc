package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the layout tree. Requests for measuring, layout and drawing are queued with the owner
 * while the node is attached; a deactivated node is kept for reuse and must not be updated.
 */
public abstract class UiNode implements ComposeNode {
    public boolean isDeactivated;

    public abstract boolean isAttached();

    public abstract void requestRemeasure(boolean forceRequest);

    public abstract void requestRelayout(boolean forceRequest);

    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    public abstract void requestLookaheadRelayout(boolean forceRequest);

    public abstract void invalidateNode();

    /** Rethrows the error with this node named in it. */
    public abstract void rethrowWithContext(Throwable error);

    /** Asks for a lookahead remeasure; each bit of defaultMask (1) puts the flag back to false. */
    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int defaultMask) {
        node.requestLookaheadRemeasure((defaultMask & 1) == 0 && forceRequest);
    }

    /** Asks for a lookahead relayout; each bit of defaultMask (1) puts the flag back to false. */
    public static void requestLookaheadRelayout(UiNode node, boolean forceRequest, int defaultMask) {
        node.requestLookaheadRelayout((defaultMask & 1) == 0 && forceRequest);
    }

    /** The node's children, in order. */
    public final List<UiNode> children = new ArrayList<>();
    public final NodeChain nodes = new NodeChain();
    public ViewHolderState viewHolder;
    public boolean computingSemantics;
    public int semanticsId;
    public ComposeHostView owner;
    /** The node's semantics properties; null when it has none. */
    public Map<String, Object> semantics;
    public boolean semanticsInvalid;

    public void insertChildAt(int index, UiNode child) {
        this.children.add(index, child);
    }

    /** Removes count children from index. */
    public void removeChildren(int index, int count) {
        for (int i = 0; i < count; i++) {
            this.children.remove(index);
        }
    }

    /** Moves count children from index from to index to (as counted before the move). */
    public void moveChildren(int from, int to, int count) {
        if (from == to) {
            return;
        }
        List<UiNode> moved = new ArrayList<>(this.children.subList(from, from + count));
        this.children.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        this.children.addAll(target, moved);
    }

    public void removeAllChildren() {
        this.children.clear();
    }

    public void invalidateSemantics() {
        this.semanticsInvalid = true;
    }

    /** The node's semantics, or null. */
    public SemanticsProperties semanticsConfiguration() {
        return this.semantics == null ? null : new SemanticsProperties(this.semantics);
    }

    /** Asks for the node to be measured and laid out again. */
    public static void rescheduleLayout(UiNode node) {
        node.requestRemeasure(false);
    }

    /** The state a node keeps for an embedded view; reset on reuse. */
    public static class ViewHolderState {
        public boolean reset;

        public void resetState(boolean keepView) {
            this.reset = true;
        }
    }

    /** Semantics properties by key. */
    public static final class SemanticsProperties {
        public final Map<String, Object> entries;

        public SemanticsProperties(Map<String, Object> entries) {
            this.entries = new HashMap<>(entries);
        }
    }
}
