/*
 * Wraps a two-argument suspend block in a suspend lambda whose behavior depends on mode. Mode 0
 * takes a FlagResult and passes it to the block. It then sets the AtomicBoolean in state.flag of
 * the block's returned result to true and returns that result. Any other mode takes a
 * CoroutineScope, runs the block with it and returns Unit. p copies block and mode into a fresh
 * instance and stores the argument in value, and label records whether the block has already been
 * called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean

class FlagToggleCoroutine(
    @JvmField val block: TwoArgFunction,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int
) : AbstractSuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var label: Int = 0

    /**
     * Holds the FlagResult or CoroutineScope given to p until s passes it to the block.
     */
    @JvmField
    var value: Any? = null

    override fun m(o: Any?, o1: Any?): Any? {
        // Any mode other than 0 is handled as mode 1, and p builds the copy with mode 1 in that
        // case.
        when (mode) {
            0 -> {
                val target = o as FlagResult
                return (p(o1 as Continuation<Any?>, target) as FlagToggleCoroutine).s(UnitHolder.UNIT)
            }
            else -> {
                val scope = o as CoroutineScope
                return (p(o1 as Continuation<Any?>, scope) as FlagToggleCoroutine).s(UnitHolder.UNIT)
            }
        }
    }

    override fun p(el: Continuation<Any?>, g: Any?): Continuation<Any?> {
        when (mode) {
            0 -> {
                val coroutine = FlagToggleCoroutine(block, el, 0)
                coroutine.value = g
                return coroutine
            }
            else -> {
                val coroutine = FlagToggleCoroutine(block, el, 1)
                coroutine.value = g
                return coroutine
            }
        }
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                } else {
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                    val target = value as FlagResult
                    // label is set before calling the block, so a suspended call resumes past the
                    // call and goes straight to flag-setting with the block's result.
                    label = 1
                    outcome = block.m(target, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The flag is set on the result the block returned, which need not be the
                // FlagResult that was passed in.
                val flagResult = outcome as FlagResult
                val atomic = flagResult.state.flag as AtomicBoolean
                atomic.set(true)
                return flagResult
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                } else {
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                    val scope = value as CoroutineScope
                    label = 1
                    // The block's own result is discarded in this mode; only whether it suspends
                    // matters.
                    if (block.m(scope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitHolder.UNIT
            }
        }
    }
}
