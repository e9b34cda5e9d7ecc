/*
 * Runs as a hand-written state machine whose frame is a SafeFlowCollectorContinuation. The frame's
 * e field is the label and d the resumed result. g and h hold what each state needs after
 * suspending: the owner and collector, the failure, or the CompletionActionCollector. Labels 0 and
 * 1 cover collection of the upstream flow, and labels 2 and 3 cover the action on the failure and
 * success paths.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Collects [upstream] into the given collector, then runs [action] once: with `null` after
 * a normal completion, or with the thrown exception before that exception is rethrown.
 */
class SafeFlowCollector(
    @JvmField val upstream: ColdFlow,
    @JvmField val action: ThreeArgFunction,
) : ColdFlow {
    override fun a(collector: ColdFlowCollector, continuation: Continuation<Any?>): Any? {
        var target = collector
        var owner = this
        val frame: SafeFlowCollectorContinuation
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        if (continuation is SafeFlowCollectorContinuation && (continuation.e and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit recovers the label; for example, a frame marked with
            // Int.MIN_VALUE + 1 continues at label 1.
            continuation.e = continuation.e - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = SafeFlowCollectorContinuation(this, continuation)
        }
        val result = frame.d
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (frame.e) {
            0 -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                try {
                    frame.g = this
                    frame.h = target
                    frame.e = 1
                    // If this suspends, the frame resumes at label 1, and owner and collector are
                    // restored from g and h.
                    if (upstream.a(target, frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                target = frame.h
                owner = frame.g as SafeFlowCollector
                try {
                    SuspendLambdaHelpers.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                val cause = frame.g as Throwable
                SuspendLambdaHelpers.throwOnFailure(result)
                // Failure path after the action resumed: the original cause is rethrown rather
                // than the action's result.
                throw cause
            }
            3 -> {
                val safeCollector = frame.g as CompletionActionCollector
                try {
                    SuspendLambdaHelpers.throwOnFailure(result)
                } catch (e: Throwable) {
                    safeCollector.t()
                    throw e
                }
                safeCollector.t()
                return UnitHolder.UNIT
            }
            else -> {
                CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure != null) {
            val throwingCollector = ThrowingFlowCollector(failure)
            frame.g = failure
            frame.h = null
            frame.e = 2
            // The action gets a ThrowingFlowCollector and the failure. If it does not suspend, the
            // failure is rethrown at once; otherwise it is rethrown at label 2.
            if (SuspendCallHelpers.b(throwingCollector, owner.action, failure, frame) !== suspended) {
                throw failure
            }
            return suspended
        }
        // t is called on this collector on both normal and exceptional exit, both here and at
        // label 3.
        val safeCollector = CompletionActionCollector(target, frame.b)
        val outcome = try {
            frame.g = safeCollector
            frame.h = null
            frame.e = 3
            owner.action.f(safeCollector, null, frame)
        } catch (e: Throwable) {
            safeCollector.t()
            throw e
        }
        if (outcome === suspended) {
            return suspended
        }
        safeCollector.t()
        return UnitHolder.UNIT
    }
}
