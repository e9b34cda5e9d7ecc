package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread when a restore ends: hands the backup page whether it worked (status 1)
 * or not (status 0).
 */
class RestoreStatusBlock(private val status: Int, completion: Continuation<Any?>?, private val options: Converter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        options.invoke(status == 1)
    }
}
