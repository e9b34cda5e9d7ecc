package unnamed;

import kotlin.ResultKt;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ResultSupport {
    /** Rethrows the failure a result carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
