package unnamed

/** Makes the coroutine locks. */
object CoroutineLockFactory {
    @JvmStatic
    fun a(): CoroutineLock = CoroutineLock()
}
