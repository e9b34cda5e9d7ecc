package unnamed;

import androidx.core.graphics.Insets;

/**
 * Keeps the chosen sides of the insets and zeroes the others: what is left for the descendants once
 * the chosen sides are consumed.
 */
public final class SideInsetsFilter implements InsetsSideHandler {

    @Override
    public Object apply(Insets insets, boolean left, boolean top, boolean right, boolean bottom) {
        return Insets.of(left ? 0 : insets.left, top ? 0 : insets.top, right ? 0 : insets.right, bottom ? 0 : insets.bottom);
    }
}
