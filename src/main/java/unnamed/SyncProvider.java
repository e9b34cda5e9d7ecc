package unnamed;

/**
 * Provides the synchronization guard of the event store.
 */
public final class SyncProvider {
    public Object value;

    public Object get() {
        return this.value;
    }
}
