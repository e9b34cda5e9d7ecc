package unnamed;

/**
 * Access to the store of events waiting to be sent.
 */
public final class EventStoreAccess {
}
