package unnamed;

/**
 * The destination events are loaded for: a backend and a priority.
 */
public final class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventContext withPriority(EventPriority other) {
        return new EventContext(backendName, other);
    }
}
