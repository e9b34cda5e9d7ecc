package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The coroutine types the suspend lambdas name: their continuation, scope and context. */
typealias el0 = Continuation<Any?>
typealias hm0 = CoroutineScope
typealias am0 = CoroutineContext

/** A flow and its collector, as TypedHolder names them. */
typealias CollectableFlow = Flow<Any?>
typealias ValueCollector = FlowCollector<Any?>
