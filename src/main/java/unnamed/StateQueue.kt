package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * The load states on their way from the loader to the view model's state loop, in order; i
 * suspends the calling state machine until the next one comes.
 */
class StateQueue {
    private val channel = Channel<LoadState>(Channel.UNLIMITED)

    fun send(state: LoadState) {
        channel.trySend(state)
    }

    fun i(continuation: Continuation<Any?>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)
}
