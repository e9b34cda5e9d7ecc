package unnamed;

import androidx.compose.ui.geometry.Rect;

import kotlin.ResultKt;

/**
 * Holder of unrelated static helpers, and the outline of a shape: getKey gives its bounds.
 */
public abstract class ResultSupport {
    /** Rethrows the failure a result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The rectangle the outline covers. */
    public abstract Rect getKey();
}
