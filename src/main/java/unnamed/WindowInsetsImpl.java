package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Reads the system window insets of a WindowInsetsCompat.
 */
public final class WindowInsetsImpl {
    public final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets getInsets() {
        return this.insets.getSystemWindowInsets();
    }
}
