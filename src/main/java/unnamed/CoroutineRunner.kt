package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs a block in another coroutine context and gives back its result.
 */
object CoroutineRunner {
    @JvmStatic
    suspend fun runWith(context: CoroutineContext, block: RuleLoadBlock): Any? = withContext(context) { block.load() }
}
