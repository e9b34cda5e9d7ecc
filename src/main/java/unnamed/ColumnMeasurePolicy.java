/*
 * Lays out children as a column, with vertical position as the main axis and width as the cross
 * axis. measure hands min and max height and width to CommonHelpers.measureRowColumn, which relies
 * on this policy's arrangeOffsets, measureConstraints and child-size getters. placeItems then lays
 * out an AlignedPlacement that uses horizontalAlignment for the cross axis. Equality and hashing
 * depend on horizontalAlignment together with the shared static verticalArrangement.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutMeasurePolicy, IntrinsicsPolicy {
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final void arrangeOffsets(int totalSize, int[] sizes, int[] positions, LayoutScope scope) {
        // Children are stacked one after another from the top
        int hv = 0;
        int y = 0;
        // The offset is a running sum of sizes: [10, 20, 5] gives positions [0, 10, 30], whatever
        // totalSize is, and positions needs at least as many slots as sizes.
        for (int x : sizes) {
            positions[hv] = y;
            y += x;
            ++hv;
        }
    }

    @Override
    public final long measureConstraints(int mainAxisMin, int i, int k, boolean isPrioritized) {
        // Both branches pack the same four values (0, k, mainAxisMin, i); isPrioritized only
        // chooses which helper packs them.
        return !isPrioritized ? ConstraintsUtils.create(0, k, mainAxisMin, i) : IconCache.createConstraints(0, k, mainAxisMin, i);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        // Heights are passed before widths, which makes the vertical axis the main axis; spacing
        // is zero converted by roundToPx, and the placeable array has one slot per child.
        return CommonHelpers.measureRowColumn(this, PackedConstraints.minHeight(constraints), PackedConstraints.minWidth(constraints),
                PackedConstraints.maxHeight(constraints), PackedConstraints.maxWidth(constraints),
                scope.roundToPx(0.0F), scope, list, new LayoutTarget[list.size()], list.size());
    }

    @Override
    public final LayoutResult placeItems(LayoutTarget[] placeables, LayoutScope scope, int[] positions, int mainAxisLayoutSize,
                                         int crossAxisLayoutSize) {
        AlignedPlacement placer = new AlignedPlacement(placeables, this, crossAxisLayoutSize, scope, positions);
        // The cross-axis size becomes the layout width and the main-axis size the height, with no
        // alignment lines.
        return scope.layout(crossAxisLayoutSize, mainAxisLayoutSize, NoAlignmentLines.INSTANCE, placer);
    }

    @Override
    public final int getChildWidth(LayoutTarget target) {
        return target.width;
    }

    @Override
    public final int getChildHeight(LayoutTarget target) {
        return target.height;
    }

    @Override
    public final int hashCode() {
        // 31 times the hash of the shared verticalArrangement, plus the hash of the alignment's
        // bias float.
        int result = HelpAndAccessibilityIconCache.verticalArrangement.hashCode() * 31;
        return Float.hashCode(this.horizontalAlignment.bias) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy policy = (ColumnMeasurePolicy) other;
                // Only horizontalAlignment is compared, because verticalArrangement is the same
                // static for every instance.
                if (horizontalAlignment.equals(policy.horizontalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ColumnMeasurePolicy(verticalArrangement=");
        stringBuilder.append(HelpAndAccessibilityIconCache.verticalArrangement);
        stringBuilder.append(", horizontalAlignment=");
        StringBuilder local = (StringBuilder) stringBuilder;
        local.append(horizontalAlignment);
        local.append(')');
        return local.toString();
    }
}
