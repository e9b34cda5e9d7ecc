package unnamed;

/**
 * Data read from a data store: the value, its hash and the version it was read at.
 */
public final class ResultPair2 extends RetryResult {
    public final Object value;
    public final int hash;

    public ResultPair2(Object value, int hash, int version) {
        super(version);
        this.value = value;
        this.hash = hash;
    }
}
