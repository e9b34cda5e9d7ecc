package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement step that puts one measured child at the layout's origin (mirrored for right-to-left
 * layouts); kind 1 is the only kind.
 */
public final class PlaceAction implements Function1 {
    public final LayoutTarget child;
    public final int kind;

    public PlaceAction(LayoutTarget child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        BaseLayoutNode.setMirroredPosition((BaseLayoutNode) placementScope, this.child, 0, 0);
        return Unit.INSTANCE;
    }
}
