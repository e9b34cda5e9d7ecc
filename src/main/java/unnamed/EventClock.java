package unnamed;

/**
 * The transport store's clock.
 */
public interface EventClock {
    long now();
}
