/*
 * Holds the transport runtime's five collaborators as final fields set once by the constructor:
 * two clocks, a time source, a scheduler handle and a sync provider.
 */
package unnamed;

/**
 * The parts of the transport runtime.
 */
public final class TransportRuntimeParts {
    public final IndexedFactory eventClock;
    public final IndexedSupplier uptimeClock;
    public final TimeSource timeSource;
    public final EventSchedulerHandle scheduler;
    public final SyncProvider sync;

    /**
     * Stores each argument as given, with no null checks.
     */
    public TransportRuntimeParts(IndexedFactory eventClock, IndexedSupplier uptimeClock, TimeSource timeSource,
                                 EventSchedulerHandle scheduler, SyncProvider sync) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.sync = sync;
    }
}
