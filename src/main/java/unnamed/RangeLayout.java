/*
 * Layout node that limits its single child to the min and max width and height it holds, where NaN
 * marks a side as unset. measure first turns the set sides into pixel bounds, with unset maxima
 * open at Integer.MAX_VALUE and unset minima at 0. It then combines those bounds with the incoming
 * constraints in one of two ways, chosen by the rtl flag. Finally it measures the child under the
 * combined constraints and reports the child's own size, placing the child through a PlaceAction.
 */
package unnamed;

public final class RangeLayout extends StateBase implements CallFactory {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public boolean rtl;

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild child, long constraints) {
        // Stays 0 unless a usable minHeight is set below.
        int minHeightPx = 0;
        int maxWidthPx;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidthPx = scope.roundToPx(this.maxWidth);
            // Negative sizes after rounding are clamped to 0, so a bound never goes below zero.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = scope.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = scope.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The min never exceeds the max, for example min 300 and max 200 give 200.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A min that ends up at Integer.MAX_VALUE (the open value) falls back to 0.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int heightPx = scope.roundToPx(this.minHeight);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx > maxHeightPx) {
                heightPx = maxHeightPx;
            }
            // Same rule as width: a min equal to the open value stays at 0.
            if (heightPx != Integer.MAX_VALUE) {
                minHeightPx = heightPx;
            }
        }
        long bounds = ConstraintsFactory.of(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        long result;
        if (this.rtl) {
            // Clamp the own bounds into the incoming constraints.
            int outerMinWidth = ConstraintsInfo.minWidth(constraints);
            int outerMaxWidth = ConstraintsInfo.maxWidth(constraints);
            int outerMinHeight = ConstraintsInfo.minHeight(constraints);
            int outerMaxHeight = ConstraintsInfo.maxHeight(constraints);
            int newMinWidth = ConstraintsInfo.minWidth(bounds);
            // Own min width is clamped into [outer min, outer max]; for example own 50 against
            // outer 100..300 gives 100.
            if (newMinWidth < outerMinWidth) {
                newMinWidth = outerMinWidth;
            }
            if (newMinWidth > outerMaxWidth) {
                newMinWidth = outerMaxWidth;
            }
            int ownMaxWidth = ConstraintsInfo.maxWidth(bounds);
            // Max width becomes min(max(own max, outer min), outer max); for example outer
            // 100..300 with own max 200 gives 200, own max 50 gives 100, and an open own max gives
            // 300.
            if (ownMaxWidth >= outerMinWidth) {
                outerMinWidth = ownMaxWidth;
            }
            if (outerMinWidth <= outerMaxWidth) {
                outerMaxWidth = outerMinWidth;
            }
            int newMinHeight = ConstraintsInfo.minHeight(bounds);
            // Height follows the same clamping as width.
            if (newMinHeight < outerMinHeight) {
                newMinHeight = outerMinHeight;
            }
            if (newMinHeight > outerMaxHeight) {
                newMinHeight = outerMaxHeight;
            }
            int ownMaxHeight = ConstraintsInfo.maxHeight(bounds);
            if (ownMaxHeight >= outerMinHeight) {
                outerMinHeight = ownMaxHeight;
            }
            result = ConstraintsFactory.of(newMinWidth, outerMaxWidth, newMinHeight, outerMinHeight <= outerMaxHeight ? outerMinHeight : outerMaxHeight);
        } else {
            // Take unset sides from the incoming constraints.
            int newMinWidth;
            // A set min width is used as is; an unset one takes the incoming min, lowered to the
            // own max, for example incoming 400 with own max 300 gives 300.
            if (!Float.isNaN(this.minWidth)) {
                newMinWidth = ConstraintsInfo.minWidth(bounds);
            } else {
                newMinWidth = ConstraintsInfo.minWidth(constraints);
                int ownMaxWidth = ConstraintsInfo.maxWidth(bounds);
                if (newMinWidth > ownMaxWidth) {
                    newMinWidth = ownMaxWidth;
                }
            }
            int newMaxWidth;
            // An unset max width takes the incoming max, raised to the own min so the range is
            // never inverted.
            if (!Float.isNaN(this.maxWidth)) {
                newMaxWidth = ConstraintsInfo.maxWidth(bounds);
            } else {
                newMaxWidth = ConstraintsInfo.maxWidth(constraints);
                int ownMinWidth = ConstraintsInfo.minWidth(bounds);
                if (newMaxWidth < ownMinWidth) {
                    newMaxWidth = ownMinWidth;
                }
            }
            int newMinHeight;
            if (!Float.isNaN(this.minHeight)) {
                newMinHeight = ConstraintsInfo.minHeight(bounds);
            } else {
                newMinHeight = ConstraintsInfo.minHeight(constraints);
                int ownMaxHeight = ConstraintsInfo.maxHeight(bounds);
                if (newMinHeight > ownMaxHeight) {
                    newMinHeight = ownMaxHeight;
                }
            }
            int newMaxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                newMaxHeight = ConstraintsInfo.maxHeight(bounds);
            } else {
                newMaxHeight = ConstraintsInfo.maxHeight(constraints);
                int ownMinHeight = ConstraintsInfo.minHeight(bounds);
                if (newMaxHeight < ownMinHeight) {
                    newMaxHeight = ownMinHeight;
                }
            }
            result = ConstraintsFactory.of(newMinWidth, newMaxWidth, newMinHeight, newMaxHeight);
        }
        // The child is measured once, and its measured size becomes this node's size.
        LayoutTarget measured = child.measure(result);
        int width = measured.width;
        int height = measured.height;
        PlaceAction action = new PlaceAction(measured, 1);
        // No extra alignment entries are reported.
        return scope.layout(width, height, EmptyMap.INSTANCE, action);
    }
}
