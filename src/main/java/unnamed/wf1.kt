package unnamed

/** A cold flow: a collects it into the given collector, suspending until the flow completes. */
interface wf1 {
    fun a(collector: yf1, continuation: el0): Any?
}
