package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Weights of the children of a row.
 */
public final class RowWeights {
    private RowWeights() {
    }

    /** An equal share of the row's width. */
    public static Modifier equal() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
