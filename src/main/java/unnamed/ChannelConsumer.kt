package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Handles the messages sent to it one at a time, in the order sent: the channel holds those
 * waiting and the counter (in counterHolder) how many are not yet handled.
 */
class ChannelConsumer(@JvmField val scope: CoroutineScope, @JvmField val handler: SuspendBiFunction) {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val counterHolder = ValueBox().apply { value = AtomicInteger(0) }
}
