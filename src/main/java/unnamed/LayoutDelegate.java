/*
 * Keeps layout and measure bookkeeping for one UiLayoutNode: pending flags, a state code, and two
 * counters that roll up through ancestors. Setters for pairs of flags change a counter only when
 * the pair moves between none set and some set. The update methods pass a change to the parent
 * only when a counter crosses zero, so each ancestor's count reflects its own flags plus how many
 * children have work pending. remeasureLookahead reruns a lookahead measure block under snapshot
 * observation, and updateAlignmentLines asks the parent to remeasure when alignment lines change.
 */
package unnamed;

public final class LayoutDelegate {
    public final UiLayoutNode layoutNode;
    public LookaheadPlaceable pendingDelegate;
    public final AlignmentTracker alignmentLines;
    public boolean isLayoutPending;
    public boolean isMeasurePending;
    public boolean needsRemeasure;
    /**
     * State code tested for 3 and 4 in updateFlags and set to 2 while remeasureLookahead runs; it
     * starts at 5 and is set back to 5 afterwards.
     */
    public int layoutState;
    public boolean isDirty;
    public boolean isPlaced;
    public boolean layoutPending;
    /**
     * Own share (1 while layoutPending or measurePending is set) plus the number of children whose
     * own count is nonzero.
     */
    public int layoutChildCount;
    public boolean measurePending;
    public boolean isLayingOutChildren;
    public boolean isMeasuringChildren;
    /**
     * Same scheme, driven by isLayingOutChildren and isMeasuringChildren.
     */
    public int measureChildCount;
    public int layoutCount;
    public int measureCount;

    public LayoutDelegate(UiLayoutNode node) {
        this.layoutNode = node;
        this.layoutState = 5;
        this.alignmentLines = new AlignmentTracker(this);
    }

    /**
     * Casts the node coordinator's wrapped object; a ClassCastException follows if it is not an
     * OuterCoordinator.
     */
    public final OuterCoordinator getOwner() {
        return (OuterCoordinator) this.layoutNode.nodeCoordinator.mWrapped;
    }

    /**
     * Reads the state from layoutNode's delegate rather than this object's field. In state 3 or 4
     * it marks measure pending when alignment lines were queried, and layout pending otherwise.
     * State 4 also marks children: laying out when the pending delegate has a lookahead pass,
     * measuring otherwise. Any other state changes nothing.
     */
    public final void updateFlags() {
        int layoutState = this.layoutNode.layoutDelegate.layoutState;
        if (layoutState == 3 || layoutState == 4) {
            AlignmentTracker alignmentLines = this.alignmentLines;
            if (alignmentLines.alignmentLinesQueried) {
                setMeasurePending(true);
            } else {
                setLayoutPending(true);
            }
        }
        if (layoutState == 4) {
            LookaheadPlaceable lookaheadPlaceable = this.pendingDelegate;
            if (lookaheadPlaceable != null && lookaheadPlaceable.hasLookaheadPass) {
                setLayingOutChildren(true);
            } else {
                setMeasuringChildren(true);
            }
        }
    }

    /**
     * Works on the pending delegate's own LayoutDelegate and does nothing when there is none;
     * state 2 holds only while the block runs and is restored to 5 at the end.
     */
    public final void remeasureLookahead(long constraints) {
        LookaheadPlaceable lookaheadPlaceable = this.pendingDelegate;
        if (lookaheadPlaceable != null) {
            LayoutDelegate delegate = lookaheadPlaceable.layoutDelegate;
            delegate.layoutState = 2;
            UiLayoutNode layoutNode = delegate.layoutNode;
            delegate.needsRemeasure = false;
            lookaheadPlaceable.lookaheadConstraints = constraints;
            SnapshotReadObserver snapshotObserver = MyThread.ownerOf(layoutNode).getSnapshotObserver();
            LookaheadMeasureBlock lookaheadBlock = lookaheadPlaceable.lookaheadBlock;
            ReadChangeCallback onChangedExecutor = snapshotObserver.onChangedExecutor;
            // Runs the lookahead block while recording the state it reads
            snapshotObserver.action.dispatch(layoutNode, onChangedExecutor, lookaheadBlock);
            // These pending fields are separate from layoutPending and measurePending, so neither
            // counter changes here.
            delegate.isMeasurePending = true;
            delegate.isLayoutPending = true;
            boolean isLookaheadRoot = ListUtils.isLookaheadRoot(layoutNode);
            AlignmentTracker alignmentLines = delegate.alignmentLines;
            if (isLookaheadRoot) {
                alignmentLines.layoutPending = true;
                alignmentLines.layoutPendingForAlignment = true;
            } else {
                alignmentLines.measurePending = true;
            }
            delegate.layoutState = 5;
        }
    }

    /**
     * Stores the new count and, only when it moves between zero and nonzero, adjusts the parent's
     * count by one and recurses; the root has no parent, which ends the chain. For example, a
     * child going from 0 to 1 lifts a parent from 2 to 3, which stays nonzero, so the grandparent
     * is untouched.
     */
    public final void updateLayoutCount(int count) {
        LayoutDelegate layoutDelegate;
        int previousCount = this.layoutChildCount;
        this.layoutChildCount = count;
        // The parent only cares whether this subtree has any pending children at all
        if ((previousCount == 0) != (count == 0)) {
            UiLayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                layoutDelegate = parent.layoutDelegate;
            } else {
                layoutDelegate = null;
            }
            if (layoutDelegate != null) {
                int parentCount = layoutDelegate.layoutChildCount;
                if (count == 0) {
                    parentCount--;
                    layoutDelegate.updateLayoutCount(parentCount);
                } else {
                    layoutDelegate.updateLayoutCount(parentCount + 1);
                }
            }
        }
    }

    /**
     * Same upward roll-up as updateLayoutCount, applied to measureChildCount.
     */
    public final void updateMeasureCount(int count) {
        LayoutDelegate layoutDelegate;
        int previousCount = this.measureChildCount;
        this.measureChildCount = count;
        if ((previousCount == 0) != (count == 0)) {
            UiLayoutNode parent = this.layoutNode.getParent();
            if (parent != null) {
                layoutDelegate = parent.layoutDelegate;
            } else {
                layoutDelegate = null;
            }
            if (layoutDelegate != null) {
                int parentCount = layoutDelegate.measureChildCount;
                if (count == 0) {
                    parentCount--;
                    layoutDelegate.updateMeasureCount(parentCount);
                } else {
                    layoutDelegate.updateMeasureCount(parentCount + 1);
                }
            }
        }
    }

    /**
     * layoutPending and measurePending share one unit of layoutChildCount: it is added when the
     * first of the two becomes set and removed when the last clears. For example, with
     * measurePending already true, setting this flag leaves the count as is. Setting the value it
     * already has does nothing, so repeated calls never double count.
     */
    public final void setLayoutPending(boolean pending) {
        if (this.layoutPending != pending) {
            this.layoutPending = pending;
            if (pending && !this.measurePending) {
                updateLayoutCount(this.layoutChildCount + 1);
            } else if (!pending && !this.measurePending) {
                updateLayoutCount(this.layoutChildCount - 1);
            }
        }
    }

    /**
     * Counterpart of setLayoutPending; it also moves layoutChildCount, not measureChildCount.
     */
    public final void setMeasurePending(boolean pending) {
        if (this.measurePending != pending) {
            this.measurePending = pending;
            if (pending && !this.layoutPending) {
                updateLayoutCount(this.layoutChildCount + 1);
            } else if (!pending && !this.layoutPending) {
                updateLayoutCount(this.layoutChildCount - 1);
            }
        }
    }

    /**
     * isLayingOutChildren and isMeasuringChildren share one unit of measureChildCount in the same
     * way.
     */
    public final void setLayingOutChildren(boolean active) {
        if (this.isLayingOutChildren != active) {
            this.isLayingOutChildren = active;
            if (active && !this.isMeasuringChildren) {
                updateMeasureCount(this.measureChildCount + 1);
            } else if (!active && !this.isMeasuringChildren) {
                updateMeasureCount(this.measureChildCount - 1);
            }
        }
    }

    public final void setMeasuringChildren(boolean active) {
        if (this.isMeasuringChildren != active) {
            this.isMeasuringChildren = active;
            if (active && !this.isLayingOutChildren) {
                updateMeasureCount(this.measureChildCount + 1);
            } else if (!active && !this.isLayingOutChildren) {
                updateMeasureCount(this.measureChildCount - 1);
            }
        }
    }

    /**
     * Runs two checks: first for this node's owner, then for the pending lookahead delegate if
     * there is one. Each check acts only when its changed flag is set and either the stored or the
     * current lines are non-null. It then clears the flag, stores the current lines and asks the
     * parent to remeasure.
     */
    public final void updateAlignmentLines() {
        AlignmentTracker alignmentLines = this.alignmentLines;
        LayoutDelegate layoutDelegate = alignmentLines.layoutDelegate;
        Object previousValue = alignmentLines.previousValue;
        UiLayoutNode layoutNode = this.layoutNode;
        if ((previousValue != null || layoutDelegate.getOwner().getAlignmentLines() != null) && alignmentLines.hadAlignmentLine) {
            alignmentLines.hadAlignmentLine = false;
            alignmentLines.previousValue = layoutDelegate.getOwner().getAlignmentLines();
            UiLayoutNode parent = layoutNode.getParent();
            if (parent != null) {
                UiLayoutNode.requestRemeasure$ui_release$default(parent, false, 7);
            }
        }
        LookaheadPlaceable lookaheadPlaceable = this.pendingDelegate;
        if (lookaheadPlaceable != null) {
            LayoutDelegate lookaheadDelegate = lookaheadPlaceable.layoutDelegate;
            if ((lookaheadPlaceable.lookaheadAlignmentLinesPreviousValue != null || lookaheadDelegate.getOwner().getRoot().lookaheadHolder.getAlignmentLines() != null) && lookaheadPlaceable.lookaheadAlignmentLinesValue) {
                lookaheadPlaceable.lookaheadAlignmentLinesValue = false;
                lookaheadPlaceable.lookaheadAlignmentLinesPreviousValue = lookaheadDelegate.getOwner().getRoot().lookaheadHolder.getAlignmentLines();
                // A lookahead root requests a regular remeasure of its parent; any other node
                // requests a lookahead remeasure.
                if (ListUtils.isLookaheadRoot(layoutNode)) {
                    UiLayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        UiLayoutNode.requestRemeasure$ui_release$default(parent, false, 7);
                        return;
                    }
                } else {
                    UiLayoutNode parent = layoutNode.getParent();
                    if (parent != null) {
                        UiLayoutNode.requestLookaheadRemeasure$ui_release$default(parent, false, 7);
                    }
                }
            }
        }
    }
}
