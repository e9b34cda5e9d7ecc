package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The view-model store owner a composition may be given; without one the view tree's is used.
 */
public final class ViewModelLocals {
    public static final ProvidableCompositionLocal localOwner = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private ViewModelLocals() {
    }
}
