/*
 * Exposes Compose's composition local for the saveable state registry as a static field, read once
 * when the class loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/**
 * The registry that saves state across recreation.
 */
public final class SaveableLocals {
    public static final ProvidableCompositionLocal localRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private SaveableLocals() {
    }
}
