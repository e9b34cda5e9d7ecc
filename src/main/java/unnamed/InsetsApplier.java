package unnamed;

import android.view.View;

/**
 * Applies window insets to a view's padding, starting from its own relative padding.
 */
public interface InsetsApplier {
    InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets, RelativeOffsets padding);
}
