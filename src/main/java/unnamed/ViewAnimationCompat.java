/*
 * Bridges an InsetsListener to the window insets animation callback, calling it with a snapshot of
 * each frame's insets; a null listener removes the callback.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Hands an insets listener the insets of each frame while the window insets animate.
 */
public final class ViewAnimationCompat {
    private ViewAnimationCompat() {
    }

    public static void setInsetsAnimationCallback(View view, InsetsListener listener) {
        if (listener == null) {
            ViewCompat.setWindowInsetsAnimationCallback(view, null);
            return;
        }
        // Continue-on-subtree dispatch lets callbacks on child views hear the animation too.
        ViewCompat.setWindowInsetsAnimationCallback(view, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @Override
            public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
                listener.onApplyWindowInsets(view, new InsetsSnapshot(insets));
                // The insets go back unchanged, so the listener's return value is dropped.
                return insets;
            }
        });
    }
}
