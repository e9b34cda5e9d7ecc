/*
 * Reads length-delimited protobuf Snapshot records from the stream until it ends. It inserts them
 * through the view model in batches and counts the records for each timestamp. If parsing or
 * inserting fails, it logs the error, runs a status block built with 0 on the main thread and
 * returns. Otherwise it launches a task for each distinct timestamp and saves the newest timestamp
 * to settings. It then runs a status block built with 1 and a per-timestamp summary message on the
 * main thread, and `use` closes the stream on every path.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import com.ixrara.libchecker.protocol.Snapshot
import com.brilavia.android.apksearcher.R
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SnapshotRestoreJob(
    private val snapshotStream: InputStream,
    private val store: SnapshotViewModel,
    private val options: Converter,
    private val context: Context
) {

    suspend fun invokeSuspend() {
        snapshotStream.use { stream ->
            val snapshots = mutableListOf<Snapshot>()
            // Maps each timestamp to how many records carried it, e.g. three records at T and one
            // at U give {T=3, U=1}; the map keeps first-seen order, which is the order the summary
            // lists them in.
            val counts = mutableMapOf<Long, Int>()
            var exception: Throwable? = null
            try {
                while (true) {
                    // Null marks a clean end of stream and stops the loop, while a truncated or
                    // malformed record throws and lands in the catch.
                    val snapshot = Snapshot.parseDelimitedFrom(stream) ?: break
                    snapshots.add(snapshot)
                    counts.put(snapshot.timeStamp, counts.getOrDefault(snapshot.timeStamp, 0) + 1)
                    // Inserting and clearing at 200 keeps the list from growing past 200, and
                    // batches already inserted are not undone here if a later record fails.
                    if (snapshots.size == 200) {
                        store.insertSnapshots(snapshots)
                        snapshots.clear()
                    }
                }
                // Inserts the last partial batch, which is empty when the stream held no records
                // or an exact multiple of 200.
                store.insertSnapshots(snapshots)
                snapshots.clear()
            } catch (error: Throwable) {
                exception = error
            }

            if (exception != null) {
                Logger.instance.log("restore with new format failed: $exception")
                val restoreFailedJob = RestoreStatusBlock(0, null, options)
                withContext(Dispatchers.Main, restoreFailedJob)
                return
            }

            val repository = store.repository
            if (SnapshotRepository.isReady()) {
                performBlocking(repository.dao.db, false, true, DatabaseTask(11))
            }

            for (entry in counts.entries) {
                val scope = store.viewModelScope
                val resetJob = SnapshotTimestampTask(entry.key, store, null)
                scope.launch(BackgroundDispatcher.shared, block = resetJob)
            }
            // Null only when no record was read; in that case the saved timestamp is left
            // unchanged while success is still reported.
            val id = counts.keys.maxOrNull()
            if (id != null) {
                AppSettings.INSTANCE.setSnapshotTimestamp(id)
            }

            val restoreSuccessJob = RestoreStatusBlock(1, null, options)
            withContext(Dispatchers.Main, restoreSuccessJob)

            val msg = buildString {
                for (entry in counts.entries) {
                    append(
                        context.getString(
                            R.string.album_restore_detail,
                            SnapshotViewModel.formatTimestamp(entry.key),
                            entry.value.toString()
                        )
                    )
                }
            }
            val restoreDetailJob = MessageTask(context, msg, options, null, 9)
            withContext(Dispatchers.Main, restoreDetailJob)
        }
    }
}
