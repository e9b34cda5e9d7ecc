package unnamed

import kotlin.coroutines.Continuation

/**
 * The collector a completion action gets after its flow failed: any value it emits rethrows the
 * failure.
 */
class ThrowingFlowCollector(@JvmField val e: Throwable) : ColdFlowCollector {
    override fun d(value: Any?, continuation: Continuation<Any?>): Any? = throw e
}
