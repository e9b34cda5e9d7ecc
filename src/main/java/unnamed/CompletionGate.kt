package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A gate work waits at until the work before it is complete; complete opens it for the next.
 */
class CompletionGate(private val previous: CompletionGate?) {
    private val done = CompletableDeferred<Any?>()

    suspend fun await() {
        previous?.done?.await()
    }

    fun complete(value: Any?) {
        done.complete(value)
    }
}
