package unnamed;

/**
 * Plans the work of sending events.
 */
public final class WorkPlanner {
}
