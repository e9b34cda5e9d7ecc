package unnamed

/** Makes the coroutine locks. */
object lu3 {
    @JvmStatic
    fun a(): tv2 = tv2()
}
