package unnamed;

import kotlin.Result;

/**
 * Holder of unrelated static helpers.
 */
public abstract class ResultUtils {
    /** The exception a failed result carries, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
