package unnamed;

/**
 * The result of a channel operation that did not happen (nothing to receive, or closed).
 */
public final class ChannelFailure {
    public final Throwable cause;

    public ChannelFailure(Throwable cause) {
        this.cause = cause;
    }
}
