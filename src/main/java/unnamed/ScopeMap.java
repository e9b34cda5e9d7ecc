package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * The values one observer watches, those of them changed since it was last told, and what it is
 * told with (each changed value in turn).
 */
public final class ScopeMap {
    public final MutableScatterSet<Object> watched = new MutableScatterSet<>();
    public final MutableScatterSet<Object> invalidated = new MutableScatterSet<>();
    public final Function1 onChanged;

    public ScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
