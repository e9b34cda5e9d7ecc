package unnamed;

/**
 * Schedules the work of an event runtime.
 */
public interface SchedulerComponent {
}
