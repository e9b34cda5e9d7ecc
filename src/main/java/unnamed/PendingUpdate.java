package unnamed;

/**
 * An update waiting in a channel, with the handle its caller waits on.
 */
public final class PendingUpdate {
    public final CompletionHandle ack;

    public PendingUpdate(CompletionHandle ack) {
        this.ack = ack;
    }
}
