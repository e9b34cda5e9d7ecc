package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine lock: acquire and complete for suspend code, b and d for the compiled state machines
 * that pass their own continuation.
 */
class CoroutineLock {
    @JvmField
    val mutex: Mutex = Mutex()

    suspend fun acquire() {
        mutex.lock(null)
    }

    fun complete(owner: Any?) {
        mutex.unlock(owner)
    }

    /** Locks, resuming the continuation once the lock is held. */
    fun b(continuation: Continuation<Any?>): Any? {
        val lock: suspend () -> Any? = { mutex.lock(null) }
        return lock.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun d(owner: Any?) {
        mutex.unlock(owner)
    }
}
