package unnamed;

/**
 * The transport store's part of the client metrics.
 */
public final class StoreMetrics {
    public final StorageLimit storageLimit;

    public StoreMetrics(StorageLimit storageLimit) {
        this.storageLimit = storageLimit;
    }
}
