package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The parameters a layer block sets for a graphics layer: its shape and clipping, with the size,
 * direction and density the outline is built for, and the outline built last.
 */
public final class LayerScope {
    public OutlineShape shape;
    public boolean clip;
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LayoutItem density;
    public ResultSupport outline;
}
