/*
 * Stores the given session details in the store's persisted field, running as a suspend function.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Writes the session to the store. */
class SessionPersistTask(
    @JvmField val store: SessionsCoordinator.Store,
    @JvmField val details: SessionsCoordinator.SessionDetails,
    completion: Continuation<Any?>?,
) : SuspendBiFunction {
    /**
     * The block never suspends, so it finishes at once and returns Unit to the caller.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { store.persisted = details }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
