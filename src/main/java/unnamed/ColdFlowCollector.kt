package unnamed

import kotlin.coroutines.Continuation

/** A flow collector: d takes the next value and the continuation to resume when it is taken. */
interface ColdFlowCollector {
    fun d(value: Any?, continuation: Continuation<Any?>): Any?
}
