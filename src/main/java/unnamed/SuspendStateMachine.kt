@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kotlin's suspend-lambda base, whose state machine step is s. */
abstract class SuspendStateMachine(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun s(result: Any?): Any?

    // s gets the result's own value (or its failure), as the state machines compiled against the
    // unboxed Result expect: passing the Result itself would box it.
    final override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
