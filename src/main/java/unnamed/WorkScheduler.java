package unnamed;

/**
 * Schedules the upload of a destination's events.
 */
public interface WorkScheduler {
    void schedule(TransportDestination destination, int attempt, boolean force);
}
