package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Scrolls a scrollable state: a block in a scroll of a priority, or an offset. */
class ScrollLogic(@JvmField val state: ScrollableState) {
    /** Runs the block (a suspend ScrollScope function) in a scroll with the priority of that ordinal. */
    fun scroll(priority: Int, block: SuspendBiFunction, continuation: Continuation<Any?>): Any? =
        (suspend {
            state.scroll(MutatePriority.entries[priority]) {
                @Suppress("UNCHECKED_CAST")
                (block as suspend ScrollScope.() -> Unit).invoke(this)
            }
        }).startCoroutineUninterceptedOrReturn(continuation)

    /** Scrolls by the offset's y (x in the high 32 bits, y in the low); [flag] is unused here. */
    fun dispatch(packedOffset: Long, flag: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend { state.scrollBy(Float.fromBits(packedOffset.toInt())) }).startCoroutineUninterceptedOrReturn(continuation)
}
