package unnamed;

/**
 * A value handed to consumers in turn (an event's payload).
 */
public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
