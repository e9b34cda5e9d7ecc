package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's marker of a slot that holds nothing yet.
 */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
