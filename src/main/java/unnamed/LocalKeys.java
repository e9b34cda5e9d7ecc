package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition locals the nodes read.
 */
public final class LocalKeys {
    /** The link styles in scope; none unless provided. */
    public static final ProvidableCompositionLocal STYLE_SPEC = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalKeys() {
    }
}
