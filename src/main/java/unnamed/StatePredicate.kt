package unnamed

import kotlin.coroutines.Continuation
import androidx.compose.runtime.Recomposer

/** A suspend test of a recomposer state (kind 2: it is shutting down or shut down). */
class StatePredicate(@JvmField val kind: Int, completion: Continuation<Any?>?, @JvmField val arity: Int) : SuspendBiFunction {
    override fun invoke(state: Any?, continuation: Any?): Any? =
        (state as Recomposer.State) <= Recomposer.State.ShuttingDown
}
