package unnamed

/**
 * One link of an image load: the request as first made and as it stands now, the steps, the
 * index of the step this link runs, the target size, the listener and whether a placeholder was
 * cached.
 */
class LoadChain(
    @JvmField val initialRequest: LoadRequest,
    @JvmField val steps: List<suspend (LoadChain) -> Any?>,
    @JvmField val index: Int,
    @JvmField val request: LoadRequest,
    @JvmField val size: TargetSize,
    @JvmField val listener: LoadListener,
    @JvmField val isPlaceholderCached: Boolean,
) {
    /** Runs the step at [index] with the request, handing it the link of the next step. */
    suspend fun execute(request: LoadRequest): Any? {
        check(index < steps.size) { "No step is left to load the request." }
        return steps[index](LoadChain(initialRequest, steps, index + 1, request, size, listener, isPlaceholderCached))
    }
}
