package unnamed

import androidx.datastore.core.InterProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The version of a data store's data, kept by its coordinator: next moves it on, b reads it for a
 * compiled state machine that passes its own continuation.
 */
class VersionCounter(@JvmField val coordinator: InterProcessCoordinator) {
    suspend fun next(): Int = coordinator.incrementAndGetVersion()

    fun b(continuation: Continuation<Any?>): Any? {
        val read: suspend () -> Any? = { coordinator.getVersion() }
        return read.startCoroutineUninterceptedOrReturn(continuation)
    }
}
