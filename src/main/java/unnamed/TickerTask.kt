package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Waits for frame after frame while its job is active (kind 1), so the frame clock keeps ticking. */
class TickerTask(@JvmField val value: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            while (currentCoroutineContext().isActive) {
                withFrameNanos { }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
