package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as handed to an InsetsApplier.
 */
public final class InsetsSnapshot {
    public final InsetsSource source;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.source = new InsetsSource(insets);
    }
}
