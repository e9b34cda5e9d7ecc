/*
 * Both variants are coroutine bodies driven the same way: m obtains a fresh copy from p and starts
 * it with s(Unit), and label records whether the single suspension point has been passed. Variant
 * 1 suspends in CoroutineBuilders.withContext around a separate variant 0 instance. That instance
 * suspends in CoroutineDelays.delay before calling Q on the shared target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Variant 0 waits 1 ms and then calls [DelayedViewAction.Q] on [target]; variant 1 runs variant 0 on the
 * main dispatcher.
 */
class DelayedActionCoroutine(
    @JvmField val target: DelayedViewAction,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : AbstractSuspendLambda(2, completion), TwoArgFunction {
    /** Resume point of the state machine. */
    @JvmField var label = 0

    /**
     * The scope is only cast; p ignores it, so it has no effect on the run.
     */
    override fun m(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitHolder.UNIT
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (variant) {
            0 -> (p(continuation, coroutineScope) as DelayedActionCoroutine).s(unit)
            else -> (p(continuation, coroutineScope) as DelayedActionCoroutine).s(unit)
        }
    }

    /**
     * The copy has the same target and variant but label 0, so each invocation starts from the
     * beginning.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val target = this.target
        return when (variant) {
            0 -> DelayedActionCoroutine(target, completion, 0)
            else -> DelayedActionCoroutine(target, completion, 1)
        }
    }

    override fun s(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitHolder.UNIT
        val target = this.target
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendLambdaHelpers.throwOnFailure(result)
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    // Set before the delay so that the resume after it enters the label 1 branch
                    // and goes straight to Q.
                    label = 1
                    if (CoroutineDelays.delay(1L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both when delay returns without suspending and on resume at label 1, so
                // Q runs once per invocation.
                target.Q()
                return outcome
            }
            else -> {
                // On resume at label 1, Unit is returned once the result has passed the check.
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(result)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                    val mainDispatcher = MainDispatcherHolder.MAIN
                    // A new variant 0 instance with no completion is handed to CoroutineBuilders.withContext with MainDispatcherHolder.MAIN.
                    // Its own label starts at 0.
                    val action = DelayedActionCoroutine(target, null, 0)
                    label = 1
                    if (CoroutineBuilders.withContext(mainDispatcher, action, this) === suspended) {
                        // Unit is returned unless CoroutineBuilders.withContext suspends. The inner run's result is not
                        // passed on.
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
