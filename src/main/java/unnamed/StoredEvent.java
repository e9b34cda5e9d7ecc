package unnamed;

/**
 * An event loaded from the transport store: its row id, destination and the event.
 */
public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
