package unnamed;

import androidx.core.graphics.Insets;

/**
 * Does something with the chosen sides of a set of insets.
 */
public interface InsetsSideHandler {
    Object apply(Insets insets, boolean left, boolean top, boolean right, boolean bottom);
}
