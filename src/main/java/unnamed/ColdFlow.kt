package unnamed

import kotlin.coroutines.Continuation

/** A cold flow: a collects it into the given collector, suspending until the flow completes. */
interface ColdFlow {
    fun a(collector: ColdFlowCollector, continuation: Continuation<Any?>): Any?
}
