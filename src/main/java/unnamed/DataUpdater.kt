/*
 * Applies a caller's suspend transform to a shared value while holding a coroutine lock, writing
 * it to the store and keeping it only when it differs, and rejects calls once the finished flag is
 * set.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef as MutableFlag
import kotlin.jvm.internal.Ref.ObjectRef as FlowSource

class DataUpdater(
    val lock: CoroutineLock,
    val finished: MutableFlag,
    val tag: FlowSource<Any?>,
    val store: ClassifierRepository
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        lock.acquire()
        try {
            if (finished.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val current = tag.element
            val result = transform(current)
            // The check uses equals, so an equal result skips the write; the lock is released in
            // finally even when the transform or write throws.
            if (result != tag.element) {
                store.write(result, false)
                tag.element = result
            }
            return tag.element
        } finally {
            lock.complete(null)
        }
    }

}
