package unnamed;

/**
 * Completes a future once; references are dropped when the future took the outcome.
 */
public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public FutureCompleter(Object tag, SafeFuture future) {
        this.tag = tag;
        this.future = future;
    }
}
