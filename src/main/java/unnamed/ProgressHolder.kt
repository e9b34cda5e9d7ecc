package unnamed

/**
 * Holds a progress value and waits for its updates, handing each to onUpdate and the end to onEnd.
 */
interface ProgressHolder {
    var value: Any?

    suspend fun awaitUpdates(onUpdate: ProgressUpdateCallback, onEnd: ProgressEndCallback)
}
