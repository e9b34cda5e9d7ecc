/*
 * Shared single operation whose attach step only advances the slot table writer and ignores every
 * other argument.
 */
package unnamed;

public final class DefaultBottomBarBehavior extends BaseOperation {
    public static final DefaultBottomBarBehavior INSTANCE = new DefaultBottomBarBehavior(0, 0, 3);

    @Override
    public final void onAttach(TagTracker renderNode, OperationApplier state, SlotTableWriter condition, RememberTracker nextIndex, OperationContext ifClause) {
        condition.advance();
    }

    public DefaultBottomBarBehavior(int first, int second, int third) {
        super(first, second, third);
    }
}
