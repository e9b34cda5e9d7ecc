package unnamed;

/**
 * How urgently the transport store sends an event.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
