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

/** The okio types the export writes through: the buffered sink (its text write is E) and timeout. */
typealias q30 = okio.BufferedSink
typealias jn3 = okio.BufferedSink
typealias bp4 = okio.Timeout

fun q30.E(text: String): q30 = writeUtf8(text)

/** A flow and its collector, as TypedHolder names them. */
typealias CollectableFlow = Flow<Any?>
typealias ValueCollector = FlowCollector<Any?>
