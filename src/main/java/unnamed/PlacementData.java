package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * How a child is placed: the block that sets up its graphics layer, or null.
 */
public final class PlacementData {
    public final Function1 layerBlock;

    public PlacementData(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
