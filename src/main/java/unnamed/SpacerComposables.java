/*
 * Adapts Compose's Spacer to a composer-first call order, always passing 0 as the changed-flags
 * argument.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Empty space of the modifier's size.
 */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
