package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Mouse wheel scrolling: the wheel events waiting, the density they are measured in, the scroll
 * they drive and the job receiving them (null while none does).
 */
class EventDispatcher(@JvmField val density: Density, @JvmField val scrollLogic: ScrollLogic) {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var activeJob: Job? = null

    companion object {
        /**
         * Scrolls by the event's offset; an offset under [threshold] pixels on both axes is passed
         * on at least at [speed] pixels, so a small turn of the wheel still moves.
         */
        @JvmStatic
        fun process(dispatcher: EventDispatcher, logic: ScrollLogic, event: ReceivedEvent, threshold: Float, speed: Float, continuation: Continuation<Any?>): Any? {
            var x = Float.fromBits((event.packedOffset shr 32).toInt())
            var y = Float.fromBits(event.packedOffset.toInt())
            if (Math.abs(x) < threshold && Math.abs(y) < threshold) {
                x = Math.signum(x) * Math.max(Math.abs(x), speed)
                y = Math.signum(y) * Math.max(Math.abs(y), speed)
            }
            val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            return logic.dispatch(packed, false, continuation)
        }
    }
}
