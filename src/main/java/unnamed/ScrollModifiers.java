/*
 * Makes a layout scroll vertically, driven by the given scroll state.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * Scrolling of a layout.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, not reversed, and uses the default fling behaviour (null).
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
