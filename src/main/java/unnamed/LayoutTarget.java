package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A measured child, ready to be placed: its size, the offset its own layout applies to every
 * position it is placed at, and its parent data.
 */
public abstract class LayoutTarget {
    public int width;
    public int height;
    /** Packed offset (x high, y low) added to each placement position. */
    public long offset;
    public Object parentData;

    /** Returns the parent data the layout modifiers attached to this child. */
    public Object prepare() {
        return this.parentData;
    }

    /**
     * Places the child at a packed position (x in the high 32 bits, y in the low 32) with a
     * z-index; layerBlock, when not null, configures the graphics layer the child draws in.
     */
    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
