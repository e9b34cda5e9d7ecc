package unnamed;

/**
 * What reading a data store gave, and the data version it was read at.
 */
public abstract class RetryResult {
    public final int version;

    public RetryResult(int version) {
        this.version = version;
    }
}
