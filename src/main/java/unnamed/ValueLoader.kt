package unnamed

/**
 * Loads a value in a suspend function.
 */
interface ValueLoader {
    suspend fun load(): Any?
}
