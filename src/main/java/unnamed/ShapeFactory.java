/*
 * Builds outlines for two shape kinds: kind 0 is a rectangle stretched 30 density units past each
 * horizontal edge, and any other kind is a plain rectangle of the given size.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeFactory implements ShapeOutlineBuilder {
    public static final ShapeFactory HORIZONTALLY_EXTENDED = new ShapeFactory(0);
    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResultSupport a(long size, LayoutDirection layoutDirection, LayoutItem density) {
        switch (kind) {
            case 0:
                // Rectangle widened by 30 on both horizontal sides
                float inset = density.toPx(30.0F);
                // size packs the width in the high 32 bits and the height in the low 32 as float
                // bits; for width 100 and an inset that converts to 60 pixels, the rectangle runs
                // from -60 to 160.
                return new WrappedKey(new Rect(-inset, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + inset,
                        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))));
            default:
                return new WrappedKey(StateBase2.fromOffsetAndSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Only kind 1 gets a readable name.
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
