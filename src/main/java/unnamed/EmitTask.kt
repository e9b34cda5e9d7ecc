package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Hands the collector an empty list (kind 15: a list whose libraries could not be read). */
class EmitTask(@JvmField val collector: FlowCollector<Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { collector.emit(emptyList<Any?>()) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
