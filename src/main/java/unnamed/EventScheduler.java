/*
 * Pairs the local event store with the work scheduler; both are set once in the constructor and
 * cannot be reassigned.
 */
package unnamed;

/**
 * Stores events and schedules their upload.
 */
public final class EventScheduler {
    public final LocalEventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(LocalEventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
