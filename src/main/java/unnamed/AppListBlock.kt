/*
 * A coroutine state machine that returns the stored app list: m makes a fresh copy through p and
 * runs s on it. At label 0, s sets label 1 and calls getAllApplications with itself as the
 * continuation. That call either returns the list at once or suspends, in which case s resumes
 * later at label 1 and returns the result. Any other label fails.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend block that reads the stored app list (kind 1, the one the code builds): gives every app
 * of item_table.
 */
class AppListBlock(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : AbstractSuspendLambda(arity, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun m(value: Any?, completion: Any?): Any? {
        return (p(completion as Continuation<Any?>?, value) as AppListBlock).s(UnitHolder.UNIT)
    }

    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return AppListBlock(2, completion, kind)
    }

    override fun s(result: Any?): Any? {
        when (label) {
            0 -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                // The label is set before the call so that a resume after suspension lands in
                // branch 1.
                label = 1
                return RepositoryProvider.getRepository().getAllApplications(this)
            }
            1 -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
