package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * What a scaffold's measuring publishes to its content: the padding the bars take.
 */
public final class ScaffoldLayoutState {
    public final MutableState contentPadding;

    public ScaffoldLayoutState(MutableState contentPadding) {
        this.contentPadding = contentPadding;
    }
}
