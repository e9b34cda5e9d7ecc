/*
 * Replaces the dots model's entries with a copy of the given list when it is invoked as a suspend
 * function.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Keeps the entries in the dots model (kind 28). */
class BackgroundTask(@JvmField val model: DotsModel, @JvmField val entries: List<Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    /**
     * The lambda has no suspension points, so it finishes at once and its result is returned
     * directly.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { model.entries = ArrayList(entries) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
