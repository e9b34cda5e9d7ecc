package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The insets of each kind of window part.
 */
public final class InsetsSource {
    public final WindowInsetsCompat insets;

    public InsetsSource(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The insets of the parts the type mask names. */
    public EdgeInsets insetsOf(int typeMask) {
        Insets edges = insets.getInsets(typeMask);
        return new EdgeInsets(edges.left, edges.top, edges.right, edges.bottom);
    }
}
