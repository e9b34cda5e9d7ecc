package unnamed;

/**
 * The alignment lines of a layout node: whether they were queried, their last value, whether they
 * changed, and which pass has to run again for them.
 */
public final class AlignmentTracker {
    public final LayoutDelegate layoutDelegate;
    public boolean alignmentLinesQueried;
    public Object previousValue;
    public boolean hadAlignmentLine;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;
    public boolean measurePending;

    public AlignmentTracker(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }
}
