/*
 * Forwards the source and suspend action unchanged to the owner's sync.
 */
package unnamed

class ChartSyncJob(
    private val owner: ChartSyncOwner,
    private val source: SyncSource,
    private val action: suspend (Any?) -> Any?,
) {
    suspend fun run() = owner.sync(source, action)
}
