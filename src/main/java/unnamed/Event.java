package unnamed;

/**
 * An event handed to an EventHost: what happened (its payload).
 */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
