package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run for each snapshot a restore brought in: gives it its time node, so that it can be chosen.
 * The node's changed apps are read again (topApps reset); its build values stay.
 */
class SnapshotTimestampTask(private val timestamp: Long, private val store: SnapshotViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = store.repository.dao
        dao.insertTimeStamp(TimeStampItem(timestamp, null, dao.getTimeStamp(timestamp)?.systemProps))
    }
}
