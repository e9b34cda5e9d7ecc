package unnamed;

/**
 * The transport store's limits: the database size and the largest payload kept in an event's row.
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10485760L, 80000);

    public final long maxStorageBytes;
    public final int maxPayloadBytes;

    public StoreConfig(long maxStorageBytes, int maxPayloadBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxPayloadBytes = maxPayloadBytes;
    }
}
