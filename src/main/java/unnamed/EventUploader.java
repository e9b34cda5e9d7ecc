package unnamed;

/**
 * Uploads the transport store's events: the store of events and the one of its metrics.
 */
public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
