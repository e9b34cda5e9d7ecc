/*
 * Supplies a value from a FocusBoundsNode chosen by mode: mode 0 returns its cached value, any
 * other mode computes a focus rectangle. A focused target measures its own rectangle; otherwise
 * the owner's active target is measured against the target's coordinates. The result is null when
 * the target isn't attached, no target is active, or the state has ordinal 3.
 */
package unnamed;

public final class FocusSupplier implements ValueHolder {
    public final FocusBoundsNode owner;
    public final int mode;

    public FocusSupplier(FocusBoundsNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        int mode = this.mode;
        return switch (mode) {
            case 0 -> owner.cachedValue;
            default -> {
                FocusTarget backwardsCompatNode = owner.focusTarget;
                BoundsRect rect = null;
                if (((ModifierNodeBase) backwardsCompatNode).node.attached) {
                    FocusStateValue nodeCurrentState = backwardsCompatNode.getFocusState();
                    switch (nodeCurrentState.ordinal()) {
                        // Ordinals 0 to 2 all go through isFocused; ordinal 3 leaves rect null and
                        // any other ordinal reports an unmatched branch.
                        case 0, 1, 2 -> {
                            if (nodeCurrentState.isFocused()) {
                                rect = backwardsCompatNode.focusRect(null);
                            } else {
                                FocusTarget activeNode = ((FocusOwnerState) NodeUtils.requireOwner(backwardsCompatNode).getFocusOwner()).getActiveTarget();
                                if (activeNode != null) {
                                    rect = activeNode.focusRect(NodeUtils.requireCoordinates(backwardsCompatNode));
                                }
                            }
                        }
                        case 3 -> {
                        }
                        default -> ErrorReporter.noWhenBranchMatched();
                    }
                }
                yield rect;
            }
        };
    }
}
