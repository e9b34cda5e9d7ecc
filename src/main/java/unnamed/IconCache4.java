package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Base of the emoji metadata loader callbacks, and a holder of unrelated static helpers.
 */
public abstract class IconCache4 {
    /** The arrangement every column shares: children stacked from the top. */
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
}
