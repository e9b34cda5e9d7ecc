package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Writes one named request parameter to a {@link RequestParams}; also holds static helpers of
 * several libraries under the name their callers use.
 */
public abstract class TableInfoReader {
    /** Writes value under this parameter's name; a null value writes nothing. */
    public abstract void writeValue(RequestParams visitor, Object value);

    /** Whether the scope's job is still active (a loop stops once it is cancelled). */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
