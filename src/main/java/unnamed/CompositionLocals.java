package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition locals the screens read. Compose 1.7 has no resources local: localResources is
 * provided by the screen's content.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<Resources> localResources = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalResources not present");
    });

    private CompositionLocals() {
    }
}
