package unnamed;

/**
 * A scheduler a ReferenceHolder owns, one for each holder.
 */
public final class SchedulerHandle {
}
