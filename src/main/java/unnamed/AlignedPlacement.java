/*
 * Places each child target on the node passed to invoke: x comes from the arrangement's horizontal
 * bias and the free width, and y is the offsets entry at the same index.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPlacement implements Function1 {
    public final LayoutTarget[] placeables;
    public final ColumnMeasurePolicy arrangement;
    public final int width;
    public final LayoutDirectionOwner layoutDirectionProvider;
    /**
     * Vertical positions read in step with placeables, so this array needs at least as many
     * entries as there are targets.
     */
    public final int[] offsets;

    public AlignedPlacement(LayoutTarget[] placeables, ColumnMeasurePolicy arrangement, int width, LayoutDirectionOwner layoutDirectionProvider, int[] offsets) {
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.width = width;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseLayoutNode baseLayoutNode = (BaseLayoutNode) obj;
        int index = 0;
        for (LayoutTarget layoutTarget : this.placeables) {
            int next = index + 1;
            layoutTarget.prepare();
            LayoutDirection layoutDirection = this.layoutDirectionProvider.getLayoutDirection();
            HorizontalAlignment horizontal = this.arrangement.horizontalAlignment;
            // The integer gap is halved in float so odd gaps keep the half pixel; for width 101
            // and a child of 40, halfSpace is 30.5, so bias -1, 0 and 1 give x of 0, 31 and 61
            // after rounding.
            float halfSpace = (this.width - layoutTarget.width) / 2.0F;
            float bias = horizontal.bias;
            // The bias is mirrored for right-to-left layouts
            if (layoutDirection != LayoutDirection.Ltr) {
                bias *= -1.0F;
            }
            BaseLayoutNode.setPositionInt(baseLayoutNode, layoutTarget, Math.round((1.0F + bias) * halfSpace), this.offsets[index]);
            index = next;
        }
        return Unit.INSTANCE;
    }
}
