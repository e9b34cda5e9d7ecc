package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Installs an insets listener on a view: the view's window insets are handed to it, and what it
 * gives back is applied.
 */
public final class ViewInsetsCompat {
    private ViewInsetsCompat() {
    }

    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        if (listener == null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, new InsetsSnapshot(insets)).source.insets);
    }
}
