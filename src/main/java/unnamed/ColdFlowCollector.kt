package unnamed

/** A flow collector: d takes the next value and the continuation to resume when it is taken. */
interface ColdFlowCollector {
    fun d(value: Any?, continuation: el0): Any?
}
