package unnamed;

/**
 * An event read back from the transport store, with its row id and destination.
 */
public final class StoredEventEntry {
    public final long id;
    public final TransportDestination destination;
    public final EventRecord event;

    public StoredEventEntry(long id, TransportDestination destination, EventRecord event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}
