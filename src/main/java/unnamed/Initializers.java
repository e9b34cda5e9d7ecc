package unnamed;

import android.util.SparseArray;

/**
 * Initializers of lazily made values.
 */
public final class Initializers {
    /** A new, empty registry of item providers by view type. */
    public static final ValueHolder NEW_PROVIDER_ARRAY = SparseArray::new;

    private Initializers() {
    }
}
