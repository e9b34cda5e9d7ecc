package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

/** The work a recomposer runner does while it runs, given its scope and the frame clock. */
fun interface RecomposeBlock {
    suspend fun run(scope: CoroutineScope, clock: MonotonicFrameClock)
}
