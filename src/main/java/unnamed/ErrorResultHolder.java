package unnamed;

/**
 * A failed read of a data store: the error, and the version at the failure.
 */
public final class ErrorResultHolder extends RetryResult {
    public final Throwable error;

    public ErrorResultHolder(int version, Throwable error) {
        super(version);
        this.error = error;
    }
}
