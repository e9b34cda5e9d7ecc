package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A data store's own steps that its init and read lambdas call: write the data, read it (a corrupt
 * file handled), read the file or the default value, and the version of the data.
 */
abstract class ClassifierRepository {
    /** Writes the value to storage; updateCache also makes it the cached data. */
    abstract suspend fun write(value: Any?, updateCache: Boolean): Any?

    /** Reads the data; locked tells whether the caller holds the write lock. */
    abstract suspend fun loadResult(locked: Boolean): StoreData

    /** Reads the data from the file, or the default value when there is no file. */
    abstract suspend fun refresh(): Any?

    abstract fun errorCounter(): VersionCounter

    fun countAsync(): VersionCounter = errorCounter()

    companion object {
        /** loadResult for a compiled state machine that passes its own continuation. */
        @JvmStatic
        fun updateData(owner: ClassifierRepository, locked: Boolean, continuation: Continuation<Any?>): Any? {
            val read: suspend () -> Any? = { owner.loadResult(locked) }
            return read.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
