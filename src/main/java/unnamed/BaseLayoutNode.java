/*
 * Static helpers place a LayoutTarget at an x/y position shifted by the target's own offset, after
 * copying the node's pending flag to any target that accepts it. Positions are packed into one
 * long, with x in the high 32 bits and y in the low 32 bits. The mirrored variants flip x against
 * the node's size and the target's width when the node's direction is not left-to-right and its
 * size is nonzero. Subclasses supply that direction and size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class BaseLayoutNode implements LayoutItem {
    public boolean pending;

    /**
     * Only targets that implement ViewStateSetter receive the flag; other targets are left as they
     * are.
     */
    public static final void applyPending(BaseLayoutNode node, LayoutTarget target) {
        // getClass throws NullPointerException here if node is null, before the target is touched.
        node.getClass();
        if (target instanceof ViewStateSetter) {
            ((ViewStateSetter) target).setPendingState(node.pending);
        }
    }

    public static void setPositionInt(BaseLayoutNode node, LayoutTarget target, int x, int y) {
        node.getClass();
        applyPending(node, target);
        // y is masked to 32 bits so a negative y cannot set the high half; for example, x=3 and
        // y=-1 pack to 0x00000003FFFFFFFF.
        target.placeAt(LayoutUtils.addOffset(y & 0xFFFFFFFFL | (((long) x) << 32), target.offset), 0.0f, null);
    }

    public static void setPositionLong(BaseLayoutNode node, LayoutTarget target, long position) {
        node.getClass();
        applyPending(node, target);
        target.placeAt(LayoutUtils.addOffset(position, target.offset), 0.0f, null);
    }

    // Mirrors the x coordinate against the node size when the direction is not left-to-right.
    public static void setMirroredPosition(BaseLayoutNode node, LayoutTarget target, int x, int y) {
        long packedRaw = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
        if (node.getDirection() != LayoutDirection.Ltr && node.getSize() != 0) {
            int size = node.getSize();
            int width = target.width;
            long mirroredY = (packedRaw >> 32) & 0xFFFFFFFFL;
            // The new x is size minus width minus the old x, which mirroredY holds from the high
            // half; for example, size 100, width 20 and x 10 give 70.
            long countShr32 = ( (long)(size - width - ((int) mirroredY)) ) << 32;
            int rawY = (int)(packedRaw & 0xFFFFFFFFL);
            long flipX = countShr32 | (((long)rawY) & 0xFFFFFFFFL);
            applyPending(node, target);
            target.placeAt(LayoutUtils.addOffset(flipX, target.offset), 0.0f, null);
        } else {
            applyPending(node, target);
            target.placeAt(LayoutUtils.addOffset(packedRaw, target.offset), 0.0f, null);
        }
    }

    /**
     * Works like setMirroredPosition, but passes ACTION_8 as the last argument to placeAt.
     */
    public static void setMirroredPositionWithHint(BaseLayoutNode node, LayoutTarget target, int x, int y) {
        int zeroValue = ZeroValues.zeroInt;
        ActionDispatcher fallback = ActionDispatcher.ACTION_8;
        long packedRaw = (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
        if (node.getDirection() != LayoutDirection.Ltr && node.getSize() != 0) {
            int size = node.getSize();
            int width = target.width;
            long mirroredY = (packedRaw >> 32) & 0xFFFFFFFFL;
            long countShr32 = ( (long)(size - width - ((int) mirroredY)) ) << 32;
            int rawY = (int)(packedRaw & 0xFFFFFFFFL);
            long flipX = countShr32 | (((long)rawY) & 0xFFFFFFFFL);
            applyPending(node, target);
            target.placeAt(LayoutUtils.addOffset(flipX, target.offset), 0.0f, fallback);
        } else {
            applyPending(node, target);
            target.placeAt(LayoutUtils.addOffset(packedRaw, target.offset), 0.0f, fallback);
        }
    }

    /**
     * By default there is no fraction, so the method returns NaN; subclasses may override it.
     */
    public float getFraction(MeasureContext measureContext) {
        return Float.NaN;
    }

    public abstract LayoutDirection getDirection();

    public abstract int getSize();
}
