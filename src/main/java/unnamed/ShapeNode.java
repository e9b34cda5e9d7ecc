package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A node drawn in a shape: the shape and the outline last made of it.
 */
public final class ShapeNode {
    public final Shape shape;
    public Object outline;
    /** Whether its outline is drawn with rounded corners, and the two sizes (dp) it is drawn with. */
    public boolean rounded;
    public float primarySize;
    public float secondarySize;

    public ShapeNode(Shape shape) {
        this.shape = shape;
    }

    /** A shape that makes its outline for a size (packed), a layout direction and a density. */
    public interface Shape {
        Object createOutline(long size, LayoutDirection layoutDirection, Object density);
    }
}
