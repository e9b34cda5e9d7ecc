package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An image loader: a request runs through its steps, from the first, for the target size and listener. */
class ImageLoaderImpl(
    @JvmField val steps: List<suspend (LoadChain) -> Any?>,
    @JvmField val size: TargetSize,
    @JvmField val listener: LoadListener,
) {
    companion object {
        /** Suspends; the request's result. */
        @JvmStatic
        fun execute(loader: ImageLoaderImpl, request: LoadRequest, continuation: Continuation<Any?>): Any? =
            (suspend { LoadChain(request, loader.steps, 0, request, loader.size, loader.listener, false).execute(request) })
                .startCoroutineUninterceptedOrReturn(continuation)
    }
}
