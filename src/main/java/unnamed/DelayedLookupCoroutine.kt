/*
 * Each variant performs one suspending lookup of name and returns what that lookup yields.
 * Variants 0 and 2 run the same repository getItem steps, while variant 1 calls getPackageInfo on
 * PackageInfoHelper.INSTANCE. m starts a fresh copy made by p with s(Unit); label 0 marks the
 * first call and label 1 the resume after the lookup suspended. No state is kept besides name,
 * variant and label.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Looks up [name] through the repository (variants 0 and 2) or the package helper (variant 1). */
class DelayedLookupCoroutine(
    @JvmField val name: String,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : AbstractSuspendLambda(2, completion), TwoArgFunction {
    /** Resume point of the state machine. */
    @JvmField var label = 0

    /**
     * All three branches are identical: the scope is cast and passed to p, which ignores it.
     */
    override fun m(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitHolder.UNIT
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        return when (variant) {
            0 -> (p(continuation, coroutineScope) as DelayedLookupCoroutine).s(unit)
            1 -> (p(continuation, coroutineScope) as DelayedLookupCoroutine).s(unit)
            else -> (p(continuation, coroutineScope) as DelayedLookupCoroutine).s(unit)
        }
    }

    /**
     * The new instance keeps name and variant, and its label starts at 0.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val variant = this.variant
        val name = this.name
        return when (variant) {
            0 -> DelayedLookupCoroutine(name, completion, 0)
            1 -> DelayedLookupCoroutine(name, completion, 1)
            else -> DelayedLookupCoroutine(name, completion, 2)
        }
    }

    override fun s(result: Any?): Any? {
        val variant = this.variant
        val name = this.name
        val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
        // outcome starts as the incoming result, so on resume at label 1 the value delivered by
        // the lookup is what s returns.
        var outcome = result
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(outcome)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                    val repository = RepositoryProvider.getRepository()
                    // Set before the call so that a suspension resumes in the label 1 branch.
                    label = 1
                    // Returns the item or the suspension marker, and s passes either on to its
                    // caller unchanged.
                    outcome = repository.getItem(name, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(outcome)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                    val helper = PackageInfoHelper.INSTANCE
                    label = 1
                    // Same shape as variant 0 with a different lookup: the package info result, or
                    // the suspension marker, is returned unchanged.
                    outcome = helper.getPackageInfo(name, 9, false, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        SuspendLambdaHelpers.throwOnFailure(outcome)
                    } else {
                        CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Same steps as variant 0.
                    SuspendLambdaHelpers.throwOnFailure(outcome)
                    val repository = RepositoryProvider.getRepository()
                    label = 1
                    outcome = repository.getItem(name, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
