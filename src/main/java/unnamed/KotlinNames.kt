package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The coroutine types the suspend lambdas name: their continuation, scope and context. */
typealias el0 = Continuation<Any?>
typealias hm0 = CoroutineScope
typealias am0 = CoroutineContext
