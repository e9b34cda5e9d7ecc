package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine-scope helpers of the suspend lambdas. */
public final class CoroutineScopeHelpers {
    private CoroutineScopeHelpers() {
    }

    /** Whether the scope's job is still active. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
