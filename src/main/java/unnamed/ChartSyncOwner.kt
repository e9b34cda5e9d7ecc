package unnamed

/**
 * Syncs a source, running the action on it.
 */
interface ChartSyncOwner {
    suspend fun sync(source: SyncSource, action: suspend (Any?) -> Any?): Any?
}
