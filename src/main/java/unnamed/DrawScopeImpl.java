package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a node draws in: the drawing area and its layout direction.
 */
public final class DrawScopeImpl {
    public final DrawArea drawScope;
    public final LayoutDirection layoutDirection;

    public DrawScopeImpl(DrawArea drawScope, LayoutDirection layoutDirection) {
        this.drawScope = drawScope;
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    /** A drawing area of a size (packed width and height). */
    public interface DrawArea {
        long getSize();
    }
}
