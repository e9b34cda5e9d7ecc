package unnamed;

/**
 * Data read from a data store: the value, its hash and the version it was read at.
 */
public final class StoreData extends RetryResult {
    public final Object value;
    public final int hash;

    public StoreData(Object value, int hash, int version) {
        super(version);
        this.value = value;
        this.hash = hash;
    }
}
