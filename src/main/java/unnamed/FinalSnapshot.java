package unnamed;

/**
 * The last state of a data store that was closed: nothing replaces it.
 */
public final class FinalSnapshot extends RetryResult {
    public final Throwable finalException;

    public FinalSnapshot(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
