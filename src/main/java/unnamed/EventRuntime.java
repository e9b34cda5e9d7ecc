package unnamed;

/**
 * Sends events: its two clocks, defaults, scheduler and the provider of what uploads them.
 */
public final class EventRuntime {
    public final TaggedObject eventClock;
    public final TaggedSupplier uptimeClock;
    public final RuntimeDefaults defaults;
    public final SchedulerComponent scheduler;
    public final ValueProvider uploader;

    public EventRuntime(TaggedObject eventClock, TaggedSupplier uptimeClock, RuntimeDefaults defaults, SchedulerComponent scheduler, ValueProvider uploader) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.defaults = defaults;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
