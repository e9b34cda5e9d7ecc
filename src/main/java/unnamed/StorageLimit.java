package unnamed;

/**
 * The transport store's size and its limit, in bytes.
 */
public final class StorageLimit {
    public final long currentBytes;
    public final long maxBytes;

    public StorageLimit(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
