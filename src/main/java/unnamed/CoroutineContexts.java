package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** The state of a coroutine context's job. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** Whether the context's job is still active (isActive). */
    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** Throws the job's cancellation when it is no longer active (ensureActive). */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
