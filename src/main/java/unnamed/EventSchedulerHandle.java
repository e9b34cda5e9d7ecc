package unnamed;

/**
 * The scheduler of event uploads.
 */
public final class EventSchedulerHandle {
}
