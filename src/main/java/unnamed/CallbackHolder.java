package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * An insets animation callback that also keeps the insets last dispatched to it, so the same
 * insets do not start a second animation.
 */
public abstract class CallbackHolder extends WindowInsetsAnimationCompat.Callback {
    public WindowInsetsCompat insets;

    public CallbackHolder(int dispatchMode) {
        super(dispatchMode);
    }
}
