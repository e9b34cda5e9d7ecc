package unnamed;

/**
 * The states of a composition scheduler.
 */
public enum SchedulerState implements StateValue {
    ShutDown
}
