package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holder of unrelated static helpers: snapshot state.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** A new observable state holding the value. */
    public static MutableState<Object> stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
