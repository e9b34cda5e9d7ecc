/*
 * A Compose State whose getValue always returns the boolean given at construction, boxed.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * A state that never changes.
 */
public final class FixedFlag implements State<Boolean> {
    private final boolean value;

    public FixedFlag(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return this.value;
    }
}
