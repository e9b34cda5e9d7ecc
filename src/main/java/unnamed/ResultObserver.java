package unnamed;

/**
 * The end of the cache chain: gives the value to its consumer. A failure with no error consumer
 * is thrown on the thread it arrives on.
 */
public final class ResultObserver {
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;

    public ResultObserver(ValueConsumer onSuccess) {
        this(onSuccess, null);
    }

    public ResultObserver(ValueConsumer onSuccess, ValueConsumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void onSuccess(Object value) {
        onSuccess.accept(value);
    }

    public void onError(Throwable error) {
        if (onError == null) {
            throw new IllegalStateException("The cache chain failed and nothing handles it", error);
        }
        onError.accept(error);
    }
}
