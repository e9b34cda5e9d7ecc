package unnamed;

/**
 * How many events were dropped for one reason.
 */
public final class DroppedEvent {
    public final long count;
    public final EventDropReason reason;

    public DroppedEvent(long count, EventDropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
