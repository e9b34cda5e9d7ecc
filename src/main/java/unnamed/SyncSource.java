package unnamed;

/**
 * What a ChartSyncOwner syncs.
 */
public interface SyncSource {
}
