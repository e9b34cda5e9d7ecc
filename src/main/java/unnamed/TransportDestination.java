package unnamed;

/**
 * Where the transport store sends events: the backend, the priority and the backend's extras.
 */
public final class TransportDestination {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public TransportDestination(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
