package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Anything that knows the layout direction it works in.
 */
public interface LayoutDirectionOwner {
    LayoutDirection getLayoutDirection();
}
