package unnamed;

import android.view.View;

/**
 * A node's graphics layer: the shape and clipping it last used, whether it has been set up, and
 * the view it draws in.
 */
public abstract class Owner {
    /** The scope every layer block runs in, reused. */
    public static final LayerScope TEMP_SCOPE = new LayerScope();

    public long measuredSize;
    public OutlineShape lastShape;
    public boolean lastClip;
    public boolean layerReady;
    public View host;

    /** The last node of the layer's modifier chain. */
    public abstract StateBase tailNode();
}
