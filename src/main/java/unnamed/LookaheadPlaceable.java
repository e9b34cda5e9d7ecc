package unnamed;

/**
 * The lookahead side of a layout node: the constraints and block of its lookahead pass and the
 * alignment lines it last reported.
 */
public final class LookaheadPlaceable {
    public final LayoutDelegate layoutDelegate;
    public final LookaheadMeasureBlock lookaheadBlock;
    public boolean hasLookaheadPass;
    public long lookaheadConstraints;
    public Object lookaheadAlignmentLinesPreviousValue;
    public boolean lookaheadAlignmentLinesValue;

    public LookaheadPlaceable(LayoutDelegate layoutDelegate, LookaheadMeasureBlock lookaheadBlock) {
        this.layoutDelegate = layoutDelegate;
        this.lookaheadBlock = lookaheadBlock;
    }
}
